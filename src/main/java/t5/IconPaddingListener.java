package t5;

import android.widget.SeekBar;

import com.lw.innovativelauncher3.R;

import s6.ColorPageSource;

/** Keeps the padding set on the slider in the icon settings and the preferences. */
public final class IconPaddingListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The slider writes into this source's icon config.
     */
    public final ColorPageSource pager;

    /** The id names the page the slider is on; there is one. */
    public IconPaddingListener(ColorPageSource pager, int id) {
        this.pager = pager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change is stored, even one set by code with fromUser false.
        pager.iconSettings.iconPadding = progress;
        // Stored in the preferences too, so the padding survives a restart.
        pager.launcher.prefs.setInt(R.string.pref_key__icon_padding, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
