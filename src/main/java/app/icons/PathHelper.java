package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Path and colour helpers of the icons. */
public final class PathHelper {
    private PathHelper() {
    }

    /** Moves to x, the size's fraction above ref. */
    public static void moveToAbove(float size, float fraction, float ref, Path path, float x) {
        ArcMath.moveToAbove(size, fraction, ref, path, x);
    }

    /** Moves to x, the size's fraction below ref. */
    public static void moveToBelow(float size, float fraction, float ref, Path path, float x) {
        ArcMath.moveToBelow(size, fraction, ref, path, x);
    }

    /** Moves to x, a over b below ref. */
    public static void moveToBelowDivided(float a, float b, float ref, Path path, float x) {
        // Here the offset is a over b itself, not a fraction of a size: 30, 2 and ref 10 give y
        // 25.
        path.moveTo(x, ref + a / b);
    }

    /** A line to x, a over b above ref. */
    public static void lineToAboveDivided(float a, float b, float ref, Path path, float x) {
        // 30, 2 and ref 10 give y -5.
        path.lineTo(x, ref - a / b);
    }

    /** A line to x at the height times a over b. */
    public static void lineToPercent(float height, float a, float b, Path path, float x) {
        // y is measured from the top, not from a reference: height 80 at 3 over 4 gives 60.
        path.lineTo(x, height * a / b);
    }

    /** A line to x at y moved down by the offset. */
    public static void lineToWithOffset(float y, float offset, Path path, float x) {
        path.lineTo(x, y + offset);
    }

    /** Closes the first path, draws the second and starts the next colour string. */
    public static StringBuilder buildOutline(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        // The first path is closed but the second is drawn. The returned builder holds only the
        // prefix, ready for applyColor to append hex digits.
        closed.close();
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * drawAndStartColor, finishShapeAndStartColor and drawAndStartBuilder all call buildOutline.
     */
    public static StringBuilder drawAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        return buildOutline(closed, canvas, path, paint, prefix);
    }

    public static StringBuilder finishShapeAndStartColor(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        return buildOutline(closed, canvas, path, paint, prefix);
    }

    public static StringBuilder drawAndStartBuilder(Path closed, Canvas canvas, Path path, Paint paint, String prefix) {
        return buildOutline(closed, canvas, path, paint, prefix);
    }

    /** Sets the paint to the colour and clears the path. */
    public static void applyColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        // The path is cleared only after the colour parses. A bad string throws first and leaves
        // the path as it was.
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
        path.reset();
    }

    /**
     * recolor and the three methods after it all call applyColor.
     */
    public static void recolor(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColor(prefix, hex, paint, path);
    }

    public static void setColorAndReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColor(prefix, hex, paint, path);
    }

    public static void applyColorAndReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColor(prefix, hex, paint, path);
    }

    public static void applyColorReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColor(prefix, hex, paint, path);
    }

    /** Draws the path and resets the paint. */
    public static void drawPathAndResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        // reset also clears the colour, style, stroke width and shader. Only anti-aliasing is set
        // again.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * finishPath, the three-argument-plus-flag strokePath, drawFilledPath and drawPath all call
     * drawPathAndResetPaint.
     */
    public static void finishPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        drawPathAndResetPaint(canvas, path, paint, antiAlias);
    }

    public static void strokePath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        drawPathAndResetPaint(canvas, path, paint, antiAlias);
    }

    public static void drawFilledPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        drawPathAndResetPaint(canvas, path, paint, antiAlias);
    }

    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        drawPathAndResetPaint(canvas, path, paint, antiAlias);
    }

    /** Closes the first path, draws the second and clears it. */
    public static void finishShape(Path closed, Canvas canvas, Path path, Paint paint) {
        closed.close();
        canvas.drawPath(path, paint);
        // Unlike drawPathAndResetPaint, this keeps the paint and clears the drawn path instead.
        path.reset();
    }

    /**
     * This strokePath overload takes two paths and does finishShape; the other one draws and
     * resets the paint.
     */
    public static void strokePath(Path closed, Canvas canvas, Path path, Paint paint) {
        finishShape(closed, canvas, path, paint);
    }
}
