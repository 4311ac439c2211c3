package com.google.android.material.datepicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.common.ClockUtils;
import app.icons.base.GeometryUtil;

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

    /** Sets the style of the previous paint and makes the next one with the flags. */
    public static Paint i(Paint previous, Paint.Style style, int flags) {
        previous.setStyle(style);
        return new Paint(flags);
    }

    /** A line to x, the size's fraction above ref. */
    public static void A(float size, float fraction, float ref, Path path, float x) {
        GeometryUtil.lineToAbove(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction below ref. */
    public static void p(float size, float fraction, float ref, Path path, float x) {
        GeometryUtil.lineToBelow(size, fraction, ref, path, x);
    }

    /** The x of the point at the angle in degrees on the circle of the radius round cx. */
    public static double b(double degrees, float radius, float cx) {
        return cx + radius * Math.cos(Math.toRadians(degrees));
    }

    /** The y of the point at the angle in degrees on the circle of the radius round cy. */
    public static double w(double degrees, float radius, float cy) {
        return cy + radius * Math.sin(Math.toRadians(degrees));
    }

    /** The colour string of the prefix, the alpha in percent and the hex digits. */
    public static String l(int alphaPercent, StringBuilder prefix, String hex) {
        return prefix.append(ClockUtils.alphaToHex(alphaPercent)).append(hex).toString();
    }

    /** A line to x at height less drop; gives a plus b. */
    public static float x(float height, float drop, Path path, float x, float a, float b) {
        path.lineTo(x, height - drop);
        return a + b;
    }

    /** A line to x at height less drop; gives a less b. */
    public static float C(float height, float drop, Path path, float x, float a, float b) {
        path.lineTo(x, height - drop);
        return a - b;
    }

    /** A line to a plus b at y; gives a2 plus b2. */
    public static float c(float a, float b, Path path, float y, float a2, float b2) {
        path.lineTo(a + b, y);
        return a2 + b2;
    }

    /** Draws the path and clears it; gives a less b. */
    public static float y(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a - b;
    }

    /** Draws the path and clears it; gives a plus b. */
    public static float e(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a + b;
    }

    /** A line to x at y0 plus dy; gives u times k plus y1. */
    public static float d(float y0, float dy, Path path, float x, float u, float k, float y1) {
        path.lineTo(x, y0 + dy);
        return u * k + y1;
    }
}
