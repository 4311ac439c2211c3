package launcher.pages;

import android.view.View;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.panel.PanelState;

/**
 * As the panel slides up, the app list fades in by the slide offset and the dock row fades out;
 * while the panel is fully expanded the dock row takes no taps.
 */
public final class SlidePanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final Launcher launcher;
    public final RelativeLayout dockSeat;

    public SlidePanelListener(Launcher launcher, RelativeLayout dockSeat) {
        this.launcher = launcher;
        this.dockSeat = dockSeat;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The offset runs from 0, collapsed, to 1, expanded: at 0.25 the app list is 0.25 opaque
        // and the dock row 0.75. The app list layout must be set before the panel slides.
        launcher.allAppsLayout.setAlpha(slideOffset);
        dockSeat.setAlpha(1 - slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        // INVISIBLE keeps the dock row's space, unlike GONE, and an invisible view takes no taps.
        dockSeat.setVisibility(newState == PanelState.EXPANDED ? View.INVISIBLE : View.VISIBLE);
    }
}
