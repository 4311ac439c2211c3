/*
 * Sets the given style on the paint and returns a new StringBuilder that starts with the prefix,
 * so the caller can append the rest of a colour string; the other two methods only forward to
 * applyStyle.
 */
package app.util;

import android.graphics.Paint;

/** Starts a colour string while setting a paint's style. */
public final class ColorStringBuilder {
    private ColorStringBuilder() {
    }

    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleBuilder(Paint paint, Paint.Style style, String prefix) {
        return applyStyle(paint, style, prefix);
    }

    public static StringBuilder styleAndPrefix(Paint paint, Paint.Style style, String prefix) {
        return applyStyle(paint, style, prefix);
    }
}
