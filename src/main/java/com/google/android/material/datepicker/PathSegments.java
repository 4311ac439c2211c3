package com.google.android.material.datepicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Path helpers of the icons. */
public final class PathSegments {
    private PathSegments() {
    }

    /** A line to x, the size's fraction below ref. */
    public static void lineToArcPoint(float size, float fraction, float ref, Path path, float x) {
        d_2.p(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction above ref. */
    public static void lineToArcPointAlt(float size, float fraction, float ref, Path path, float x) {
        d_2.A(size, fraction, ref, path, x);
    }

    /** Draws the path and starts the next colour string. */
    public static StringBuilder drawPathThenStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        return d_2.o(canvas, path, paint, prefix);
    }
}
