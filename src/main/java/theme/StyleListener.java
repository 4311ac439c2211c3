package theme;

import android.graphics.Typeface;

/**
 * A weather view: besides the theme colour and typeface, it reloads its labels on a locale change
 * and its values from the preferences on refresh.
 */
public interface StyleListener {
    /**
     * The theme colour as six hex digits, without '#'.
     */
    void setColorHex(String colorHex);

    void setTypeface(Typeface typeface);

    /**
     * Called on a locale change.
     */
    void loadLabels();

    /** Reloads the shown values from the preferences. */
    void refresh();
}
