/*
 * Draws a fixed vector icon scaled to the base class's size and bounds, with nearly every
 * coordinate written as a fraction of size offset from bounds.left, bounds.top or bounds.right.
 * drawStrokes and drawEdge build their shapes one after another in the single shared path and
 * paint, and both drawFill and drawStroke run them in that order after setting the colour from
 * colorCode. drawFill also attaches shader before drawEdge only, then resets the paint. drawGlyph
 * draws its own lines, circle and arc in colorCode, then a second group after passing
 * strokeColorCode to a helper. Because path and paint are shared, each step depends on the style,
 * colour and fill type left by the step before.
 */
package app.icons2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;

/**
 * The only constructor takes (Context, IconConfig) rather than the standard view constructors, so
 * the view cannot be inflated from XML; this annotation silences the lint check that flags that.
 */
@SuppressLint("ViewConstructor")
public final class FaceIconView2 extends BaseIcon {
    public FaceIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first so that drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // The gradient runs vertically through the centre: with size 100 and bounds centred at
        // (50, 50), both points have x 50 and y goes from 40 to 60.
        RectF bounds = this.bounds;
        float coordinate1 = bounds.centerX();
        float coordinate2 = bounds.centerY() - size * 0.1f;
        float coordinate3 = bounds.centerX();
        float coordinate4 = bounds.centerY() + size * 0.1f;
        float r1 = 0.0000f;
        float r2 = 1.0000f;
        setGradient(coordinate1, coordinate2, coordinate3, coordinate4, r1, r2);

        // Strokes are drawn with the plain colour before the shader is attached.
        paint.setColor(Color.parseColor("#" + colorCode));
        drawStrokes(canvas);
        // Only the shapes drawn by drawEdge get the shader.
        paint.setShader(shader);
        drawEdge(canvas);
        // reset clears the shader, colour, style and stroke width so later draws start from
        // defaults; it also clears anti-aliasing, which is turned back on here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {

        ViewHelper.setColor(new StringBuilder("#"), colorCode, paint);

        // All first-group segments collect in one path and go to the canvas in a single drawPath
        // call.
        path.reset();
        float x0Body = 0.365f;
        float yBody = 0.634f;

        // Each move/line pair passes the same x and differs only in the size fraction measured
        // from bounds.top. With size 100 and bounds at (0, 0), this pair uses x 1.5 and fractions
        // 0.365 and 0.634.
        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.015f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.015f);

        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.27f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.27f);

        ArcMath.moveToBelow(size, 0.435f, bounds.top, path, bounds.left + size * 0.35f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.35f);
        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.35f);
        GeometryUtil.lineToBelow(size, 0.410f, bounds.top, path, bounds.left + size * 0.35f);
        ArcMath.moveToBelow(size, 0.430f, bounds.top, path, bounds.left + size * 0.43f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.43f);

        ArcMath.moveToBelow(size, 0.510f, bounds.top, path, bounds.left + size * 0.56f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.56f);

        canvas.drawPath(path, paint);

        // With size 100 and bounds at (0, 0), the centre is (11, 53.2) and the radius is 8.
        canvas.drawCircle(bounds.left + size * 0.110f, bounds.top + size * 0.532f, size * 0.08f, paint);

        float left = bounds.left + size * 0.430f;
        float top = bounds.top + size * 0.465f;
        float right = bounds.left + size * 0.560f;
        float bottom = bounds.top + size * 0.580f;
        // Start angle 180 with sweep 180 runs clockwise through 270, so this is the upper half of
        // the oval. useCenter is false, so it is an open curve. With size 100 the oval spans x 43
        // to 56 and y 46.5 to 58.
        canvas.drawArc(left, top, right, bottom, 180f, 180f, false, paint);

        // The second group is built after this helper receives strokeColorCode, the paint and the
        // shared path.
        PathHelper.applyColorAndReset(new StringBuilder().append("#"), strokeColorCode, paint, path);

        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.642f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.642f);

        ArcMath.moveToBelow(size, 0.435f, bounds.top, path, bounds.left + size * 0.835f);
        GeometryUtil.lineToBelow(size, yBody, bounds.top, path, bounds.left + size * 0.835f);
        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.835f);
        GeometryUtil.lineToBelow(size, 0.410f, bounds.top, path, bounds.left + size * 0.835f);
        ArcMath.moveToBelow(size, 0.460f, bounds.top, path, bounds.left + size * 0.895f);
        // Both ends use fraction 0.460 with different x. With size 100 and left 0, x runs from
        // 89.5 to 102, past bounds.left + size.
        GeometryUtil.lineToBelow(size, 0.460f, bounds.top, path, bounds.left + size * 1.020f);

        // This pair and the next change both x and fraction, unlike the other pairs in this
        // method.
        ArcMath.moveToBelow(size, 0.440f, bounds.top, path, bounds.left + size * 0.77f);
        GeometryUtil.lineToBelow(size, 0.560f, bounds.top, path, bounds.left + size * 0.642f);

        ArcMath.moveToBelow(size, 0.520f, bounds.top, path, bounds.left + size * 0.702f);
        GeometryUtil.lineToBelow(size, 0.630f, bounds.top, path, bounds.left + size * 0.77f);

        ArcMath.moveToBelow(size, x0Body, bounds.top, path, bounds.left + size * 0.950f);
        GeometryUtil.lineToBelow(size, 0.570f, bounds.top, path, bounds.left + size * 0.95f);

        // Relative to the last point: the control point lies size*0.05 straight below it and the
        // end lies size*0.056 right and size*0.05 down. With size 100 that is (+0, +5) and (+5.6,
        // +5).
        path.rQuadTo(0, size * 0.05f, size * 0.056f, size * 0.05f);
        canvas.drawPath(path, paint);
    }

    public final void drawStrokes(Canvas canvas) {
        // In Android a stroke width of 0 draws a hairline one pixel wide, whatever the scale.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();


        // x0 and y0 both go in the same fraction slot of the helpers, as the upper and lower
        // fractions of the shapes below.
        float x0 = 0.355f;
        float y0 = 0.610f;

        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.left + size * 0.015f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.015f);

        // No move comes before these lines, so they continue the outline from the end of the
        // previous segment.
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.08f);
        GeometryUtil.lineToBelow(size, 0.58f, bounds.top, path, bounds.left + size * 0.08f);

        // These three quads trace the rounded right side, starting at fraction 0.58 and ending at
        // 0.44. With size 100 and bounds at (0, 0), the first curve goes from x 8 to 20.7 with its
        // control at (15, 64.5).
        path.quadTo(bounds.left + size * 0.15f,
                bounds.top + size * 0.645f,
                bounds.left + size * 0.207f,
                bounds.top + size * 0.58f);

        path.quadTo(bounds.left + size * 0.252f,
                bounds.top + size * 0.5f,
                bounds.left + size * 0.203f,
                bounds.top + size * 0.44f);

        path.quadTo(bounds.left + size * 0.15f,
                bounds.top + size * 0.4f,
                bounds.left + size * 0.08f,
                bounds.top + size * 0.44f);

        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.left + size * 0.08f);
        canvas.drawPath(path, paint);

        // Everything after this is filled. Path.reset keeps the fill type, so even-odd stays in
        // force for the later shapes drawn with this path.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // Nearly closed ring; even-odd filling leaves its inside empty
        path.addArc(
                bounds.left + size * 0.083f,
                bounds.top + size * 0.470f,
                bounds.right - size * 0.838f,
                bounds.bottom - size * 0.440f, 0f, 359f
        );
        // The helper receives the path twice, along with the canvas and paint.
        PathHelper.strokePath(path, canvas, path, paint);

        // The path is not reset here, so this rectangle is appended to whatever the path holds
        // after the helper call.
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.left + size * 0.240f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.240f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.295f);
        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.left + size * 0.295f);
        canvas.drawPath(path, paint);

        // Each remaining shape starts from an empty path so that each drawPath fills only that
        // shape.
        path.reset();
        ArcMath.moveToBelow(size, 0.420f, bounds.top, path, bounds.left + size * 0.310f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.310f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.370f);
        GeometryUtil.endBelow(size, 0.420f, bounds.top, path, bounds.left + size * 0.370f);
        canvas.drawPath(path, paint);

        path.reset();
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.left + size * 0.310f);
        GeometryUtil.lineToBelow(size, 0.400f, bounds.top, path, bounds.left + size * 0.310f);
        GeometryUtil.lineToBelow(size, 0.400f, bounds.top, path, bounds.left + size * 0.370f);
        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.left + size * 0.370f);
        canvas.drawPath(path, paint);

        path.reset();
        // The outline climbs two columns and joins them with two quads across the top, from x
        // 0.450 to 0.510 and from 0.570 back to 0.450.
        ArcMath.moveToBelow(size, 0.420f, bounds.top, path, bounds.left + size * 0.390f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.390f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.450f);
        GeometryUtil.lineToBelow(size, 0.500f, bounds.top, path, bounds.left + size * 0.450f);
        path.quadTo(bounds.left + size * 0.485f,
                bounds.top + size * 0.435f,
                bounds.left + size * 0.510f,
                bounds.top + size * 0.500f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.510f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.left + size * 0.570f);
        GeometryUtil.lineToBelow(size, 0.500f, bounds.top, path, bounds.left + size * 0.570f);
        path.quadTo(bounds.left + size * 0.570f,
                bounds.top + size * 0.375f,
                bounds.left + size * 0.450f,
                bounds.top + size * 0.440f);
        GeometryUtil.endBelow(size, 0.420f, bounds.top, path, bounds.left + size * 0.450f);
        canvas.drawPath(path, paint);

        path.reset();
        // This shape is measured from bounds.right. With size 100 and right 100, its left edge is
        // x 59.
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.right - size * 0.410f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.410f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.350f);
        GeometryUtil.lineToBelow(size, 0.560f, bounds.top, path, bounds.right - size * 0.350f);

        GeometryUtil.lineToBelow(size, 0.545f, bounds.top, path, bounds.right - size * 0.330f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.290f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.225f);
        GeometryUtil.lineToBelow(size, 0.510f, bounds.top, path, bounds.right - size * 0.295f);
        GeometryUtil.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.230f);
        GeometryUtil.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.300f);
        GeometryUtil.lineToBelow(size, 0.485f, bounds.top, path, bounds.right - size * 0.350f);
        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.right - size * 0.350f);
        canvas.drawPath(path, paint);

    }

    /**
     * All three shapes sit near the right edge, measured back from bounds.right. Each one resets
     * the path first so that only that shape is filled.
     */
    public final void drawEdge(Canvas canvas) {
        path.reset();
        // x0 and y0 are reassigned before each shape as its upper and lower fractions.
        float x0 = 0.420f;
        float y0 = 0.610f;
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.right - size * 0.215f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.215f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.160f);
        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.right - size * 0.160f);
        canvas.drawPath(path, paint);

        path.reset();
        x0 = 0.355f;
        y0 = 0.400f;
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.right - size * 0.215f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.215f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.160f);
        GeometryUtil.endBelow(size, x0, bounds.top, path, bounds.right - size * 0.160f);
        canvas.drawPath(path, paint);

        path.reset();
        x0 = 0.355f;
        y0 = 0.420f;
        ArcMath.moveToBelow(size, x0, bounds.top, path, bounds.right - size * 0.120f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.120f);
        GeometryUtil.lineToBelow(size, y0, bounds.top, path, bounds.right - size * 0.145f);
        GeometryUtil.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.145f);
        GeometryUtil.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.120f);
        GeometryUtil.lineToBelow(size, 0.550f, bounds.top, path, bounds.right - size * 0.120f);
        // With size 100, right 100 and top 0, this curve goes from (88, 55) through control (89,
        // 64) to (98.7, 59.5).
        path.quadTo(bounds.right - size * 0.110f,
                bounds.top + size * 0.640f,
                bounds.right - size * 0.013f,
                bounds.top + size * 0.595f);
        GeometryUtil.lineToBelow(size, 0.560f, bounds.top, path, bounds.right - size * 0.030f);
        path.quadTo(bounds.right - size * 0.060f,
                bounds.top + size * 0.570f,
                bounds.right - size * 0.060f,
                bounds.top + size * 0.530f);
        GeometryUtil.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.060f);
        GeometryUtil.lineToBelow(size, 0.470f, bounds.top, path, bounds.right - size * 0.020f);
        GeometryUtil.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.020f);
        GeometryUtil.lineToBelow(size, 0.420f, bounds.top, path, bounds.right - size * 0.060f);
        GeometryUtil.endBelow(size, 0.355f, bounds.top, path, bounds.right - size * 0.060f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Same steps as drawFill, but without the shader and without the paint reset, so the paint
        // is left in FILL style.
        paint.setColor(Color.parseColor("#" + colorCode));
        drawStrokes(canvas);
        drawEdge(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(28, 0);
    }
}
