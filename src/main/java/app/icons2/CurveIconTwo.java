/*
 * Draws an icon whose coordinates are all fractions of size measured from the bounds' top-left
 * corner: two closed outlines that share one edge, plus a glyph of a short dash, a small curve and
 * a long zig-zag reaching the right edge. drawFill paints the upper outline flat in the primary
 * colour and the lower one with the inherited shader. drawStroke traces the same two outlines with
 * whatever paint is current. The path, paint, centre and oval fields come from the base class and
 * each drawing method resets or reassigns them before use.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.icons.base.BaseIcon;
import app.theme.IconConfig;

public final class CurveIconTwo extends BaseIcon {

    public CurveIconTwo(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and forwards two fixed values to applyTint.
        applyTint(15, 45);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorPrimary));
        // The fill style is set explicitly so the upper outline is filled regardless of the style
        // the paint had before.
        paint.setStyle(Paint.Style.FILL);
        drawUpperCurve(canvas);

        // The gradient line runs diagonally across the centre; with size 100 and centre (50, 50)
        // it goes from (25, 35) to (51, 70).
        setGradient(bounds.centerX() - size * 0.25f, bounds.centerY() - size * 0.15f, bounds.centerX() + size * 0.01f,
                    bounds.centerY() + size * 0.2f, 0.00f, 1.00f);
        paint.setShader(shader);
        drawLowerCurve(canvas);

        // Reset drops the shader and colour so later layers start from default paint; antialiasing
        // is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Round caps and joins soften the ends of the dash, curve and zig-zag, which are left as
        // unclosed paths.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setColor(Color.parseColor("#" + colorSecondary));
        path.reset();
        // A dash 0.035·size long at the left edge, 3.5 px for size 100, drawn as its own path so a
        // gap separates it from the curve starting at 0.105·size.
        path.moveTo(bounds.left, bounds.top + size * 0.49f);
        path.lineTo(bounds.left + size * 0.035f, bounds.top + size * 0.49f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(bounds.left + size * 0.105f, bounds.top + size * 0.49f);
        path.quadTo(bounds.left + size * 0.2f, bounds.top + size * 0.523f, bounds.left + size * 0.259f,
                    bounds.top + size * 0.45f);
        path.lineTo(bounds.left + size * 0.265f, bounds.top + size * 0.48f);
        canvas.drawPath(path, paint);

        // Zig-zag line drawn in the primary colour
        paint.setColor(Color.parseColor("#" + colorPrimary));
        path.reset();
        // The zig-zag alternates between high and low y values, e.g. 0.38, then 0.625, then 0.31,
        // and its final quadratic ends exactly on bounds.right.
        path.moveTo(bounds.left + size * 0.27f, bounds.top + size * 0.54f);
        path.lineTo(bounds.left + size * 0.285f, bounds.top + size * 0.59f);
        path.lineTo(bounds.left + size * 0.42f, bounds.top + size * 0.38f);
        path.lineTo(bounds.left + size * 0.47f, bounds.top + size * 0.625f);
        path.lineTo(bounds.left + size * 0.655f, bounds.top + size * 0.31f);
        path.lineTo(bounds.left + size * 0.64f, bounds.top + size * 0.72f);
        path.lineTo(bounds.left + size * 0.674f, bounds.top + size * 0.78f);
        path.lineTo(bounds.left + size * 0.852f, bounds.top + size * 0.215f);
        path.lineTo(bounds.left + size * 0.861f, bounds.top + size * 0.56f);
        path.lineTo(bounds.left + size * 0.88f, bounds.top + size * 0.592f);
        path.lineTo(bounds.left + size * 0.91f, bounds.top + size * 0.55f);
        path.quadTo(bounds.right - size * 0.06f, bounds.top + size * 0.5f, bounds.right, bounds.top + size * 0.513f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Upper then lower, the same order drawFill uses.
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
    }

    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        // The first point (0.49, 0.51) and the last point (0.47, 0.66), joined by close(), are the
        // same two points the lower outline passes through, so the two outlines share that edge
        // without a gap.
        path.moveTo(bounds.left + size * 0.49f, bounds.top + size * 0.51f);
        path.lineTo(bounds.left + size * 0.604f, bounds.top + size * 0.30f);
        // The control points at y 0.26 round off the peak between (0.604, 0.30) and (0.68, 0.32).
        path.cubicTo(bounds.left + size * 0.624f, bounds.top + size * 0.26f, bounds.left + size * 0.68f,
                     bounds.top + size * 0.26f, bounds.left + size * 0.68f, bounds.top + size * 0.32f);
        path.lineTo(bounds.left + size * 0.675f, bounds.top + size * 0.59f);
        path.lineTo(bounds.left + size * 0.795f, bounds.top + size * 0.20f);
        path.cubicTo(bounds.left + size * 0.81f, bounds.top + size * 0.15f, bounds.left + size * 0.895f,
                     bounds.top + size * 0.15f, bounds.left + size * 0.893f, bounds.top + size * 0.22f);
        path.lineTo(bounds.left + size * 0.87f, bounds.top + size * 0.54f);
        path.lineTo(bounds.left + size * 0.88f, bounds.top + size * 0.54f);
        // This stretch bulges out to x 0.99, then the cubic curves back to (0.875, 0.645), forming
        // the right end of the outline.
        path.quadTo(bounds.left + size * 0.88f, bounds.top + size * 0.48f, bounds.left + size * 0.99f, bounds.top + size * 0.49f);
        path.lineTo(bounds.left + size * 0.99f, bounds.top + size * 0.55f);
        path.cubicTo(bounds.left + size * 0.87f, bounds.top + size * 0.56f, bounds.left + size * 0.92f,
                     bounds.top + size * 0.61f, bounds.left + size * 0.875f, bounds.top + size * 0.645f);
        path.lineTo(bounds.left + size * 0.78f, bounds.top + size * 0.59f);
        path.lineTo(bounds.left + size * 0.79f, bounds.top + size * 0.51f);
        path.lineTo(bounds.left + size * 0.78f, bounds.top + size * 0.51f);
        path.lineTo(bounds.left + size * 0.68f, bounds.top + size * 0.80f);
        path.quadTo(bounds.left + size * 0.66f, bounds.top + size * 0.87f, bounds.left + size * 0.59f,
                    bounds.top + size * 0.79f);
        path.lineTo(bounds.left + size * 0.59f, bounds.top + size * 0.49f);
        path.lineTo(bounds.left + size * 0.58f, bounds.top + size * 0.49f);
        path.lineTo(bounds.left + size * 0.47f, bounds.top + size * 0.66f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerCurve(Canvas canvas) {
        path.reset();
        // The outline starts at (0.1, 0.47), and close() draws the short edge back from the last
        // point (0.09, 0.52).
        path.moveTo(bounds.left + size * 0.1f, bounds.top + size * 0.47f);
        path.cubicTo(bounds.left + size * 0.22f, bounds.top + size * 0.54f, bounds.left + size * 0.24f,
                     bounds.top + size * 0.36f, bounds.left + size * 0.285f, bounds.top + size * 0.49f);
        path.cubicTo(bounds.left + size * 0.30f, bounds.top + size * 0.50f, bounds.left + size * 0.42f,
                     bounds.top + size * 0.27f, bounds.left + size * 0.44f, bounds.top + size * 0.40f);
        path.quadTo(bounds.left + size * 0.45f, bounds.top + size * 0.46f, bounds.left + size * 0.49f,
                    bounds.top + size * 0.51f);
        // This line is the edge shared with the upper outline.
        path.lineTo(bounds.left + size * 0.47f, bounds.top + size * 0.66f);
        path.quadTo(bounds.left + size * 0.45f, bounds.top + size * 0.68f, bounds.left + size * 0.44f,
                    bounds.top + size * 0.65f);
        path.lineTo(bounds.left + size * 0.395f, bounds.top + size * 0.50f);
        path.quadTo(bounds.left + size * 0.39f, bounds.top + size * 0.49f, bounds.left + size * 0.375f,
                    bounds.top + size * 0.51f);
        path.cubicTo(bounds.left + size * 0.27f, bounds.top + size * 0.64f, bounds.left + size * 0.26f,
                     bounds.top + size * 0.64f, bounds.left + size * 0.24f, bounds.top + size * 0.51f);
        path.cubicTo(bounds.left + size * 0.23f, bounds.top + size * 0.50f, bounds.left + size * 0.19f,
                     bounds.top + size * 0.58f, bounds.left + size * 0.09f, bounds.top + size * 0.52f);
        path.close();
        canvas.drawPath(path, paint);

        // Small oval at the left edge
        centerX = bounds.left + size * 0.04f;
        // The oval reuses the centre and radius fields; a horizontal radius of 0.025·size and a
        // vertical one of 0.02·size give 5 by 4 px for size 100.
        centerY = bounds.centerY() - size * 0.005f;
        radius = size * 0.025f;
        verticalRadius = size * 0.02f;
        ovalBounds.set(centerX - radius, centerY - verticalRadius, centerX + radius, centerY + verticalRadius);
        // Sweeping 0 through 360 with useCenter false draws the whole ellipse; it uses the current
        // paint, so in drawFill it takes the gradient shader.
        canvas.drawArc(ovalBounds, 0f, 360f, false, paint);
    }
}
