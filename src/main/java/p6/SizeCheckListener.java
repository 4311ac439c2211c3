package p6;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.innovativelauncher3.R;

import app.common.ClockUtils;

/**
 * A text size's radio button (id 0 small, 1 medium, 2 large): checked, it unchecks the other two,
 * saves its size and restyles the sample text in it.
 */
public final class SizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Gives the saved size, the sample text, its colour and its typeface.
     */
    public final ThemeSettings settings;
    public final AppCompatRadioButton otherA;
    public final AppCompatRadioButton otherB;
    public final int id;

    /**
     * The other two buttons are unchecked when this one is checked; id is the size saved, from 0
     * to 2.
     */
    public SizeCheckListener(ThemeSettings settings, AppCompatRadioButton otherA, AppCompatRadioButton otherB, int id) {
        this.settings = settings;
        this.otherA = otherA;
        this.otherB = otherB;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unchecking the other two calls their listeners with checked false, which does nothing,
        // so the calls never loop back here.
        if (checked) {
            otherA.setChecked(false);
            otherB.setChecked(false);
            // Set in memory and in the preferences, so the page and the next load agree.
            settings.textSizeType = id;
            settings.launcher.prefs.setInt(R.string.pref_key__text_size_type, id);
            // Restyled only after the size is saved, and at 22 so the sample shows the chosen
            // size.
            ClockUtils.applyTextStyle(settings.sampleText, 22, id, settings.textColor, settings.typeface, 0);
        }
    }
}
