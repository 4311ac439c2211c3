package com.google.android.material.datepicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Drawing helpers the views share. */
public final class d_2 {
    private d_2() {
    }

    /** The x of a point at the angle and distance from the centre x. */
    public static double B(double angle, double length, double centerX) {
        return centerX + Math.sin(angle) * length;
    }

    /** Draws the path and starts the next colour string. */
    public static StringBuilder o(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }
}
