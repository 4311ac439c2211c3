/*
 * Static helpers that the drawn icons use to place path start points and x positions as fractions
 * of a size or of a rect's width, and to finish a drawn shape. Many methods only forward to
 * moveToAbove, moveToBelow, percentRightOf or percentLeftOf, so changing one of those four changes
 * every name that forwards to it. The colour and drawing helpers change the paint, builder and
 * paths passed in, so callers must set any paint state they need again after closeAndDraw.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Position and path helpers of the drawn frames and icons. */
public final class ArcMath {
    private ArcMath() {
    }

    /** a times b over c, less d. */
    public static int scaledPosition(int a, int b, int c, int d) {
        // Multiplies before dividing so integer truncation happens once: a=7, b=3, c=2, d=1 gives
        // 21/2=10, less 1, so 9; c of zero throws ArithmeticException.
        return a * b / c - d;
    }

    /** Moves to x, the size's fraction above ref. */
    public static void moveToAbove(float size, float fraction, float ref, Path path, float x) {
        // Canvas y grows downward, so above means subtracting: size 100, fraction 0.25, ref 50
        // moves to y 25.
        path.moveTo(x, ref - size * fraction);
    }

    /**
     * Same point as moveToAbove.
     */
    public static void moveToInset(float size, float fraction, float ref, Path path, float x) {
        moveToAbove(size, fraction, ref, path, x);
    }

    public static void moveToPoint(float size, float fraction, float ref, Path path, float x) {
        moveToAbove(size, fraction, ref, path, x);
    }

    public static void startAbove(float size, float fraction, float ref, Path path, float x) {
        moveToAbove(size, fraction, ref, path, x);
    }

    public static void startFromBottom(float size, float fraction, float ref, Path path, float x) {
        moveToAbove(size, fraction, ref, path, x);
    }

    /** Moves to x, the size's fraction below ref. */
    public static void moveToBelow(float size, float fraction, float ref, Path path, float x) {
        // Size 100, fraction 0.25, ref 50 moves to y 75.
        path.moveTo(x, ref + size * fraction);
    }

    /**
     * Same point as moveToBelow.
     */
    public static void moveToScaled(float size, float fraction, float ref, Path path, float x) {
        moveToBelow(size, fraction, ref, path, x);
    }

    public static void moveToOffset(float size, float fraction, float ref, Path path, float x) {
        moveToBelow(size, fraction, ref, path, x);
    }

    public static void startBelow(float size, float fraction, float ref, Path path, float x) {
        moveToBelow(size, fraction, ref, path, x);
    }

    public static void startFromTop(float size, float fraction, float ref, Path path, float x) {
        moveToBelow(size, fraction, ref, path, x);
    }

    /** base plus the rect's width times numerator over denominator. */
    public static float percentRightOf(RectF rect, float numerator, float denominator, float base) {
        // Float maths: a width of 80 with 1 over 4 and base 10 gives 30; a denominator of zero
        // gives an infinite or NaN x, not an exception.
        return base + rect.width() * numerator / denominator;
    }

    /**
     * Same value as percentRightOf.
     */
    public static float offsetByRatio(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float xPosition(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float scaledX(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float offsetRight(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float shiftedX(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float addPercent(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    public static float offsetX(RectF rect, float numerator, float denominator, float base) {
        return percentRightOf(rect, numerator, denominator, base);
    }

    /** base less the rect's width times numerator over denominator. */
    public static float percentLeftOf(RectF rect, float numerator, float denominator, float base) {
        // A width of 80 with 1 over 4 and base 30 gives 10.
        return base - rect.width() * numerator / denominator;
    }

    /**
     * Same value as percentLeftOf.
     */
    public static float offsetLeft(RectF rect, float numerator, float denominator, float base) {
        return percentLeftOf(rect, numerator, denominator, base);
    }

    public static float subtractPercent(RectF rect, float numerator, float denominator, float base) {
        return percentLeftOf(rect, numerator, denominator, base);
    }

    /** Sets the paint to the colour and gives the rect's centre x. */
    public static float applyColorCenterX(StringBuilder prefix, String hex, Paint paint, RectF rect) {
        // The hex is appended to the builder passed in, so it is left holding prefix plus hex;
        // Color.parseColor throws IllegalArgumentException if that string is not a colour it
        // accepts.
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
        return rect.centerX();
    }

    /** Closes the first path, draws the second and resets the paint. */
    public static void closeAndDraw(Path closed, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        // When both paths are the same object, the drawn shape includes the closing segment.
        closed.close();
        canvas.drawPath(path, paint);
        // reset clears colour, style, shader and stroke width along with anti-aliasing, which is
        // why the anti-alias flag is set again next.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }
}
