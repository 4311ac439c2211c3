package d6;

import android.widget.SeekBar;

import com.lw.innovativelauncher3.Launcher;

import t5.IconPaddingListener;

/** The slider of the icons' padding, 0 to 25 percent of their size. */
public final class IconPaddingView extends SeekBar {
    public IconPaddingView(Launcher launcher) {
        super(launcher);
        // Progress runs from 0 to 25; SeekBar keeps values set outside that range within it.
        setMax(25);
    }

    public final void setIconPaddingValue(int padding) {
        setProgress(padding);
    }

    public final void setOnIconPaddingChange(IconPaddingListener listener) {
        setOnSeekBarChangeListener(listener);
    }
}
