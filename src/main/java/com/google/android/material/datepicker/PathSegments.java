package com.google.android.material.datepicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.common.ClockUtils;

/** Drawing helpers the views and icons share. */
public final class PathSegments {
    private PathSegments() {
    }

    /** Draws the path and starts the next colour string. */
    public static StringBuilder drawPathThenStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        // The path is drawn with the paint as it is now, before the builder for the next colour
        // exists.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Sets the style of the previous paint and makes the next one with the flags. */
    public static Paint styleAndNextPaint(Paint previous, Paint.Style style, int flags) {
        // Only the previous paint gets the style; the new one has just the flags and the default
        // fill style.
        previous.setStyle(style);
        return new Paint(flags);
    }

    /** The colour string of the prefix, the alpha in percent and the hex digits. */
    public static String colorWithAlpha(int alphaPercent, StringBuilder prefix, String hex) {
        // Example: prefix "#", 50 and "00BCD4" give "#", then alphaToHex(50), then "00BCD4".
        return prefix.append(ClockUtils.alphaToHex(alphaPercent)).append(hex).toString();
    }

    /** A line to x at height less drop; gives a plus b. */
    public static float lineAboveBottomThenAdd(float height, float drop, Path path, float x, float a, float b) {
        // Canvas y grows downward, so height less drop lies drop above the bottom edge. The
        // returned value does not touch the path.
        path.lineTo(x, height - drop);
        return a + b;
    }

    /** A line to x at height less drop; gives a less b. */
    public static float lineAboveBottomThenSubtract(float height, float drop, Path path, float x, float a, float b) {
        path.lineTo(x, height - drop);
        return a - b;
    }

    /** A line to a plus b at y; gives a2 plus b2. */
    public static float lineToShiftedXThenAdd(float a, float b, Path path, float y, float a2, float b2) {
        path.lineTo(a + b, y);
        return a2 + b2;
    }

    /** Draws the path and clears it; gives a less b. */
    public static float drawAndResetThenSubtract(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        // Reset after drawing, so the next shape starts from an empty path; the paint is left as
        // it was.
        path.reset();
        return a - b;
    }

    /** Draws the path and clears it; gives a plus b. */
    public static float drawAndResetThenAdd(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a + b;
    }

    /** A line to x at y0 plus dy; gives u times k plus y1. */
    public static float lineToBelowThenScale(float y0, float dy, Path path, float x, float u, float k, float y1) {
        // Example: y0 10 and dy 5 line to y 15; u 2, k 3 and y1 1 give 7.
        path.lineTo(x, y0 + dy);
        return u * k + y1;
    }
}
