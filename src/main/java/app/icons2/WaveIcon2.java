/*
 * Draws a two-part wave icon on the Canvas. Both shapes use the shared path and paint from
 * BaseIcon and are positioned from bounds.left, bounds.top and size. Each wave method resets the
 * path, builds one closed shape and draws it at once. The three drawing modes therefore differ
 * only in paint setup, and because the lower wave is always drawn second it lands on top of the
 * upper one.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.icons.base.BaseIcon;
import app.theme.IconConfig;
import app.icons.ArcMath;

public final class WaveIcon2 extends BaseIcon {

    public WaveIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        RectF bounds = this.bounds;
        // The gradient runs upward from the bottom centre of bounds to 0.1 * size above the
        // centre. For example, bounds from 0 to 100 gives a gradient from (50, 100) to (50, 40).
        createGradient(bounds.centerX(), bounds.bottom, bounds.centerX(), bounds.centerY() - size * 0.1f, 0f, 1f);
        paint.setColor(Color.parseColor("#" + frontColor));
        drawUpperWave(canvas);
        // Only the lower wave gets the shader. The upper wave was drawn first, with the plain
        // front colour.
        paint.setShader(shader);
        drawLowerWave(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // The waves are filled with swapped colours, so the upper one uses the back colour and the
        // lower one the front colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + backColor));
        drawUpperWave(canvas);
        paint.setColor(Color.parseColor("#" + frontColor));
        drawLowerWave(canvas);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Draws with whatever style and colour the paint already has, since nothing is set here.
        drawUpperWave(canvas);
        drawLowerWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        applyGradient(19, 90);
    }

    public final void drawLowerWave(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        // The shape starts and ends at (bounds.right, top + 0.74 * size) without a close() call.
        // Filling joins the ends anyway, because they are the same point.
        ArcMath.moveToBelow(size, 0.74f, bounds.top, path, bounds.right);

        path.cubicTo(bounds.right - size * 0.52f, bounds.top + size * 0.99f, bounds.left + size * 0.46f, bounds.top + size * 1.02f, bounds.left + size * 0.1f, bounds.top + size * 0.8f);
        path.cubicTo(bounds.left + size * 0.06f, bounds.top + size * 0.77f, bounds.left + size * 0.06f, bounds.top + size * 0.72f, bounds.left + size * 0.14f, bounds.top + size * 0.75f);

        path.quadTo(bounds.left + size * 0.4f, bounds.top + size * 0.86f, bounds.left + size * 0.57f, bounds.top + size * 0.76f);
        path.quadTo(bounds.left + size * 0.59f, bounds.top + size * 0.75f, bounds.left + size * 0.57f, bounds.top + size * 0.74f);
        path.cubicTo(bounds.left + size * 0.4f, bounds.top + size * 0.83f, bounds.left + size * 0.27f, bounds.top + size * 0.73f, bounds.left + size * 0.4f, bounds.top + size * 0.71f);
        // The inner curves fold back toward the left before this last cubic sweeps up through
        // control points near the top and returns to the start point.
        path.cubicTo(bounds.left + size * 0.5f, bounds.top + size * 0.68f, bounds.left + size * 0.78f, bounds.top + size * 0.43f, bounds.right, bounds.top + size * 0.74f);

        canvas.drawPath(path, paint);
    }

    public final void drawUpperWave(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.bounds;
        // The final cubic returns to the start point, (left + 0.27 * size, top + 0.68 * size),
        // before close().
        ArcMath.moveToBelow(size, 0.68f, bounds.top, path, bounds.left + size * 0.27f);
        // Some control points lie outside bounds, for example left - 0.29 * size and top - 0.17 *
        // size, so the curve is not limited to the bounds box.
        path.cubicTo(bounds.left - size * 0.29f, bounds.top + size * 0.24f, bounds.left + size * 0.18f, bounds.top - size * 0.17f, bounds.left + size * 0.445f, bounds.top + size * 0.18f);
        path.cubicTo(bounds.right - size * 0.3f, bounds.top - size * 0.17f, bounds.right + size * 0.06f, bounds.top + size * 0.24f, bounds.right - size * 0.25f, bounds.top + size * 0.55f);
        path.cubicTo(bounds.right - size * 0.4f, bounds.top + size * 0.51f, bounds.left + size * 0.45f, bounds.top + size * 0.7f, bounds.left + size * 0.27f, bounds.top + size * 0.68f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
