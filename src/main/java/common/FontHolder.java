package common;

import android.graphics.Typeface;

/** Holds the app typeface, loaded once from the assets. */
public final class FontHolder {
    /**
     * Set once in Launcher.onCreate and read through ClockUtils.fontHolder.
     */
    public final Typeface typeface;

    public FontHolder(Typeface typeface) {
        this.typeface = typeface;
    }
}
