package app.icons.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Geometry helpers of the drawn views and icons: points, lines and colours. */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** The y of a point at the angle and distance from the centre y. */
    public static double pointY(double angle, double length, double centerY) {
        // With cos on y and sin on x, angle 0 points straight down the screen from the centre. For
        // example, angle 0 and length 10 with centerY 50 gives y 60.
        return centerY + Math.cos(angle) * length;
    }

    /** The x of a point at the angle and distance from the centre x. */
    public static double pointX(double angle, double length, double centerX) {
        // Angle pi/2 with length 10 gives centerX plus 10, which is straight right of the centre.
        return centerX + Math.sin(angle) * length;
    }

    /** The x of the point at the angle in degrees on the circle of the radius round cx. */
    public static double circleX(double degrees, float radius, float cx) {
        // The angle is measured from the positive x axis, and since y grows downward, 90 degrees
        // lies below the centre. For example, 90 degrees, radius 10 and cy 50 give y 60.
        return cx + radius * Math.cos(Math.toRadians(degrees));
    }

    /** The y of the point at the angle in degrees on the circle of the radius round cy. */
    public static double circleY(double degrees, float radius, float cy) {
        return cy + radius * Math.sin(Math.toRadians(degrees));
    }

    /** d less a times b over c. */
    public static int scaledOffset(int a, int b, int c, int d) {
        // This is integer arithmetic, with a times b taken first and then truncated toward zero.
        // For example, 3, 10, 4, 20 gives 20 - 30/4 = 13. A c of zero throws ArithmeticException,
        // and a large a times b wraps round.
        return d - a * b / c;
    }

    /** base plus a times b over c. */
    public static float addScaledOffset(float a, float b, float c, float base) {
        // This is float arithmetic, so a c of zero gives infinity or NaN rather than an exception.
        return base + a * b / c;
    }

    /** A line to x, the size's fraction above ref. */
    public static void lineToAbove(float size, float fraction, float ref, Path path, float x) {
        // For example, size 100, fraction 0.25 and ref 80 give y 55.
        path.lineTo(x, ref - size * fraction);
    }

    /**
     * This method and the next three draw exactly the line lineToAbove draws.
     */
    public static void lineToEndPoint(float size, float fraction, float ref, Path path, float x) {
        lineToAbove(size, fraction, ref, path, x);
    }

    public static void lineToOffset(float size, float fraction, float ref, Path path, float x) {
        lineToAbove(size, fraction, ref, path, x);
    }

    public static void finishAbove(float size, float fraction, float ref, Path path, float x) {
        lineToAbove(size, fraction, ref, path, x);
    }

    public static void finishLineAbove(float size, float fraction, float ref, Path path, float x) {
        lineToAbove(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction above ref, closing the contour. */
    public static void endAbove(float size, float fraction, float ref, Path path, float x) {
        path.lineTo(x, ref - size * fraction);
        // Closing adds the segment back to the contour's start, so callers need not repeat the
        // first point.
        path.close();
    }

    /**
     * Same as endAbove.
     */
    public static void lineToAboveAndClose(float size, float fraction, float ref, Path path, float x) {
        endAbove(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction below ref. */
    public static void lineToBelow(float size, float fraction, float ref, Path path, float x) {
        // A larger y is lower on screen. For example, size 100, fraction 0.25 and ref 80 give y
        // 105.
        path.lineTo(x, ref + size * fraction);
    }

    /**
     * This method and the next three draw exactly the line lineToBelow draws.
     */
    public static void offsetLineTo(float size, float fraction, float ref, Path path, float x) {
        lineToBelow(size, fraction, ref, path, x);
    }

    public static void finishBelow(float size, float fraction, float ref, Path path, float x) {
        lineToBelow(size, fraction, ref, path, x);
    }

    public static void finishLineBelow(float size, float fraction, float ref, Path path, float x) {
        lineToBelow(size, fraction, ref, path, x);
    }

    public static void finishPath(float size, float fraction, float ref, Path path, float x) {
        lineToBelow(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction below ref, closing the contour. */
    public static void endBelow(float size, float fraction, float ref, Path path, float x) {
        path.lineTo(x, ref + size * fraction);
        path.close();
    }

    /**
     * Same as endBelow.
     */
    public static void lineToBelowAndClose(float size, float fraction, float ref, Path path, float x) {
        endBelow(size, fraction, ref, path, x);
    }

    /** base plus the rect's height times numerator over denominator. */
    public static float percentBelow(RectF rect, float numerator, float denominator, float base) {
        // For example, a height of 200 with 3 over 4 and base 10 gives 160. A denominator of zero
        // gives infinity or NaN.
        return base + rect.height() * numerator / denominator;
    }

    /**
     * This method and the next two give exactly what percentBelow gives.
     */
    public static float yPosition(RectF rect, float numerator, float denominator, float base) {
        return percentBelow(rect, numerator, denominator, base);
    }

    public static float offsetDown(RectF rect, float numerator, float denominator, float base) {
        return percentBelow(rect, numerator, denominator, base);
    }

    public static float offsetByPercent(RectF rect, float numerator, float denominator, float base) {
        return percentBelow(rect, numerator, denominator, base);
    }

    /** base less the rect's height times numerator over denominator. */
    public static float percentAbove(RectF rect, float numerator, float denominator, float base) {
        // For example, a height of 200 with 1 over 4 and base 100 gives 50.
        return base - rect.height() * numerator / denominator;
    }

    /**
     * This method and the next four give exactly what percentAbove gives.
     */
    public static float computeOffset(RectF rect, float numerator, float denominator, float base) {
        return percentAbove(rect, numerator, denominator, base);
    }

    public static float scaledY(RectF rect, float numerator, float denominator, float base) {
        return percentAbove(rect, numerator, denominator, base);
    }

    public static float offsetUp(RectF rect, float numerator, float denominator, float base) {
        return percentAbove(rect, numerator, denominator, base);
    }

    public static float offsetY(RectF rect, float numerator, float denominator, float base) {
        return percentAbove(rect, numerator, denominator, base);
    }

    public static float shiftByPercent(RectF rect, float numerator, float denominator, float base) {
        return percentAbove(rect, numerator, denominator, base);
    }

    /** Sets the paint to the colour, clears the path and gives the rect's centre x. */
    public static float applyColorAndGetCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        // The builder is appended to in place, so it already holds the colour afterwards and
        // cannot start another one. Color.parseColor throws IllegalArgumentException on a string
        // it does not accept.
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
        path.reset();
        return rect.centerX();
    }

    /**
     * This method and the next three do exactly what applyColorAndGetCenterX does.
     */
    public static float recolorCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        return applyColorAndGetCenterX(prefix, hex, paint, path, rect);
    }

    public static float colorResetCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        return applyColorAndGetCenterX(prefix, hex, paint, path, rect);
    }

    public static float applyColorCenterX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        return applyColorAndGetCenterX(prefix, hex, paint, path, rect);
    }

    public static float applyColorAndStartX(StringBuilder prefix, String hex, Paint paint, Path path, RectF rect) {
        return applyColorAndGetCenterX(prefix, hex, paint, path, rect);
    }

    /** Draws the path, clears it and gives the rect's centre x. */
    public static float drawAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        // The path is drawn before the reset, so the next shape starts from an empty path while
        // the paint is kept.
        canvas.drawPath(path, paint);
        path.reset();
        return rect.centerX();
    }

    /**
     * This method and the next two do exactly what drawAndGetCenterX does.
     */
    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        return drawAndGetCenterX(canvas, path, paint, rect);
    }

    public static float drawPathCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        return drawAndGetCenterX(canvas, path, paint, rect);
    }

    public static float drawCenterX(Canvas canvas, Path path, Paint paint, RectF rect) {
        return drawAndGetCenterX(canvas, path, paint, rect);
    }

    /** Draws the path, clears it and sets the paint to the colour. */
    public static void drawAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        // The colour is set after the draw, so it applies to the next path. If prefix and hex do
        // not parse, the throw comes after the path was already drawn and cleared.
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * This method and the next one do exactly what drawAndApplyColor does.
     */
    public static void drawLabeledPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndApplyColor(canvas, path, paint, prefix, hex);
    }

    public static void drawPathInColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        drawAndApplyColor(canvas, path, paint, prefix, hex);
    }

    /** Draws the path, resets the paint and starts the next colour string. */
    public static StringBuilder buildColorString(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        // Paint.reset clears every setting, including anti-aliasing, so the flag is set again
        // afterwards.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeColorPath(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        return buildColorString(canvas, path, paint, antiAlias, prefix);
    }

    /** Sets the paint's stroke cap and starts the next colour string. */
    public static StringBuilder setCapAndStartColor(Paint paint, Paint.Cap cap, String prefix) {
        // Only the cap changes here; the colour is set once the caller finishes the returned
        // string.
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildStrokeColor(Paint paint, Paint.Cap cap, String prefix) {
        return setCapAndStartColor(paint, cap, prefix);
    }
}
