package styling;

import android.graphics.Typeface;

/**
 * A view drawn in the theme: the view registry hands it a new theme colour, a new typeface, and
 * asks it to reload its localised texts.
 */
public interface WeatherStyleable {
    /** The theme colour as six hex digits, without '#'. */
    void setText(String colorHex);

    /**
     * Called with each new typeface that is handed out.
     */
    void setTypeface(Typeface typeface);

    /** Reloads the view's localised texts. */
    void refresh();
}
