/*
 * Runs the launcher activity under Robolectric on a 360 by 640 dp screen and checks the player
 * page built by its layout builder. Each test starts from a fresh launcher with a mail app
 * installed, and finds buttons by the action number of their VisibilityClickListener. The tests
 * cover the panels shown at start, actions 4 and 5 swapping panelView, secondaryPanel and
 * volumePanel, action 3 expanding the sliding panel, dock cells launching apps, the play button's
 * media keys, and an arc chevron's drawing.
 */
package app.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lw.innovativelauncher3.Apps;
import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.TestViews;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.glyph.ArcChevronView;
import app.panel.PanelState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayerLayoutBuilderTest {
    private ComponentName mail;
    private Launcher launcher;
    private PlayerLayoutBuilder builder;

    @Before
    public void start() {
        // The mail app is installed before the activity is set up so that the dock test can find
        // it in favoriteApps.
        mail = Apps.install("com.example.mail");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        builder = launcher.layoutBuilder;
    }

    /** The first view under root whose click listener is a VisibilityClickListener of the action. */
    private static View withAction(View root, int action) {
        // Walks every view under root and throws NoSuchElementException when none carries a
        // VisibilityClickListener with that action.
        return TestViews.all(root, View.class).stream().filter(view -> shadowOf(view).getOnClickListener() instanceof VisibilityClickListener
                && ((VisibilityClickListener) shadowOf(view).getOnClickListener()).action == action).findFirst().get();
    }

    /**
     * These are the controls that are hidden and shown together; the last one is the seek bar of
     * the holder's view.
     */
    private List<View> controls() {
        return List.of(builder.playButton, builder.nextButton, builder.previousButton, builder.songsListButton,
                builder.repeatButton, builder.shuffleButton, builder.albumButton, builder.songStartTime,
                builder.songEndTime, builder.equalizerView, builder.holder.view.getSeekBarView());
    }

    private void assertShown(int visibility) {
        for (View control : controls()) {
            assertEquals(visibility, control.getVisibility());
        }
    }

    @Test
    public void thePageOpensOnTheClockPanelWithoutPlayerControls() {
        assertEquals(View.VISIBLE, builder.panelView.getVisibility());
        assertEquals(View.GONE, builder.volumePanel.getVisibility());
        assertEquals(View.GONE, builder.secondaryPanel.getVisibility());
        assertShown(View.GONE);
    }

    @Test
    public void theArrowsSwapToTheMusicAndTheWeatherPanels() {
        withAction(builder.musicRoot, 4).performClick();
        // Advancing the main looper by 300 ms runs any work the click posted within that time
        // before the visibilities are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, builder.secondaryPanel.getVisibility());
        assertEquals(View.GONE, builder.panelView.getVisibility());
        assertShown(View.VISIBLE);

        // A second click on action 4 brings back panelView and hides the controls again, so action
        // 4 toggles between the two panels.
        withAction(builder.musicRoot, 4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, builder.panelView.getVisibility());
        assertShown(View.GONE);

        // Action 5 shows volumePanel and hides both other panels.
        withAction(builder.musicRoot, 5).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, builder.volumePanel.getVisibility());
        assertEquals(View.GONE, builder.panelView.getVisibility());
        assertEquals(View.GONE, builder.secondaryPanel.getVisibility());
    }

    @Test
    public void theAppsLabelExpandsTheDrawer() {
        // The expanded state is checked right after the click, with no looper idling.
        withAction(builder.listContainer, 3).performClick();
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
    }

    @Test
    public void dockSlotsHoldTheAppsInOrderAndLaunchThem() {
        List<View> cells = new ArrayList<>();
        // Dock cells are listContainer's direct children whose click listener is anything but a
        // VisibilityClickListener, which leaves out the action buttons. There must be one cell for
        // each favourite app.
        for (int i = 0; i < builder.listContainer.getChildCount(); i++) {
            if (shadowOf(builder.listContainer.getChildAt(i)).getOnClickListener() != null
                    && !(shadowOf(builder.listContainer.getChildAt(i)).getOnClickListener() instanceof VisibilityClickListener)) {
                cells.add(builder.listContainer.getChildAt(i));
            }
        }
        assertEquals(launcher.favoriteApps.size(), cells.size());
        // The cells must follow favoriteApps' order, so the mail app's index picks its cell, and
        // clicking that cell must start the mail component.
        int slot = launcher.favoriteApps.indexOf(launcher.favoriteApps.stream()
                .filter(app -> app.activityInfo.packageName.equals(mail.getPackageName())).findFirst().get());
        cells.get(slot).performClick();
        assertEquals(mail, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void thePlayButtonSendsPlayPause() {
        builder.holder.view.getPlayButtonView().performClick();
        AudioManager audio = (AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE);
        List<KeyEvent> keys = shadowOf(audio).getDispatchedMediaKeyEvents();
        // One click must dispatch exactly two media key events, and every one of them must be
        // play-pause.
        assertEquals(2, keys.size());
        assertTrue(keys.stream().allMatch(key -> key.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChevronOfAnyKindButTheSashesDrawsAnArc() {
        // Native graphics mode makes the canvas actually draw, so a pixel can be read back. The
        // bitmap is the same 100 by 120 size given to the chevron.
        Bitmap bitmap = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        new ArcChevronView(100, 120, 2, launcher, "FFFFFF").draw(new Canvas(bitmap));
        // The arc's top: its centre is at y 100 and its radius 45.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 55));
    }
}
