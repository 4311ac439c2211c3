/*
 * Paints a scalable vector icon onto a Canvas from four shape routines: a multi-part stroked
 * outline, one closed filled region, a circle plus an oval, and a sparkle with two small closed
 * blobs. The three public render modes (fill, glyph, stroke) each set centerX, centerY and radius
 * from bounds and size first. Only then do they call the shape routines, because every coordinate
 * is an offset from that center scaled by radius. All routines share the inherited paint and path
 * fields, so the paint set up just before each call decides its look.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.icons.ArcMath;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import androidx.activity.result.ViewHelper;

/**
 * Holds no state of its own: bounds, size, colors, paint, path, shader and the center/radius/point
 * fields all come from BaseIcon. Because path is reused, each shape routine resets it before
 * building.
 */
public final class FaceIconView extends app.icons.base.BaseIcon {

    /**
     * Gradient mode: strokes the outline in primaryColor, then fills the side region, circle, oval
     * and nose shapes with the gradient shader instead of a flat color.
     */
    @Override
    public final void drawFill(Canvas canvas) {
        RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        // Half the icon size is the unit for every shape. For example, size 300 gives radius 150
        // and a stroke width of 300 / 75 = 4.
        radius = size * 0.5f;

        // The gradient runs vertically from bounds.top to bounds.bottom along the center column,
        // with stops at 0 and 1.
        setupGradient(centerX, r.top, centerX, r.bottom, 0f, 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 75f);
        // parseColor needs a leading '#', so primaryColor is stored as bare hex digits.
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawRightSide(canvas);

        // reset drops the stroke style, width, color and shader, and it also clears anti-aliasing,
        // so that is turned back on before the filled shapes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawLeftSide(canvas);

        drawEyes(canvas);
        drawNose(canvas);

        // Leaves the shared paint in a plain anti-aliased state, so later drawing does not inherit
        // the gradient shader.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 75f);
        // Sets the stroke color from primaryColor through ViewHelper rather than parseColor.
        ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);

        RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        radius = size * 0.5f;
        drawRightSide(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The nose is filled before the color switch below, so it keeps the primary color while
        // the side region and the circle and oval take secondaryColor.
        drawNose(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftSide(canvas);

        drawEyes(canvas);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // No color is set here, so the outline and fills use whatever color the paint already
        // holds.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 75f);

        RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        radius = size * 0.5f;
        drawRightSide(canvas);

        paint.setStyle(Paint.Style.FILL);
        drawLeftSide(canvas);

        drawEyes(canvas);
        drawNose(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The icon is painted after the superclass's own drawing, so it lies on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed indices to setColorIndices.
        setColorIndices(21, 45);
    }

    /**
     * Draws a circle and a slightly taller oval at positions placed by helpers relative to bounds
     * and center. It needs centerX, centerY and radius set first. With radius 150, the circle
     * radius is 9.75 and the oval is 7.5 wide by 8.625 tall on each side of its center.
     */
    public final void drawEyes(Canvas canvas) {
        pointX = ArcMath.offsetX(bounds, 2.55f, 100f, centerX);
        pointY = GeometryUtil.offsetY(bounds, 13.65f, 100f, centerY);
        pointRadius = radius * 0.065f;
        canvas.drawCircle(pointX, pointY, pointRadius, paint);

        pointX = ArcMath.offsetX(bounds, 21f, 100f, centerX);
        pointY = GeometryUtil.offsetY(bounds, 17.5f, 100f, centerY);
        pointRadius = radius * 0.050f;
        canvas.drawOval(pointX - pointRadius, pointY - pointRadius * 1.15f, pointX + pointRadius, pointY + pointRadius * 1.15f, paint);
    }

    /**
     * Builds three separate closed shapes, each drawn with its own drawPath call after a path
     * reset, so none of them joins the previous outline.
     */
    public final void drawNose(Canvas canvas) {
        pointX = ArcMath.offsetX(bounds, 35f, 100f, centerX);
        pointY = GeometryUtil.offsetY(bounds, 20.25f, 100f, centerY);

        // four-pointed sparkle around (pointX, pointY)
        path.reset();
        // Side tips sit at pointX ± 0.09·radius and the narrow waist at ± 0.03·radius. With radius
        // 150, that is ±13.5 px and ±4.5 px.
        ArcMath.moveToAbove(radius, 0.12f, pointY, path, pointX);
        GeometryUtil.lineToAbove(radius, 0.02f, pointY, path, pointX - radius * 0.03f);
        path.lineTo(pointX - radius * 0.090f, pointY);
        GeometryUtil.lineToBelow(radius, 0.02f, pointY, path, pointX - radius * 0.03f);
        GeometryUtil.lineToBelow(radius, 0.12f, pointY, path, pointX);
        GeometryUtil.lineToBelow(radius, 0.02f, pointY, path, pointX + radius * 0.03f);
        path.lineTo(pointX + radius * 0.090f, pointY);
        GeometryUtil.lineToAbove(radius, 0.02f, pointY, path, pointX + radius * 0.03f);
        // The path is never closed explicitly, but every caller draws this with FILL, which closes
        // each contour implicitly.
        canvas.drawPath(path, paint);

        path.reset();
        ArcMath.moveToBelow(radius, 0.5f, centerY, path, centerX + radius * 0.080f);
        // The last curve ends at (centerX + 0.08·radius, centerY + 0.5·radius), matching the start
        // offset, so this blob returns to where it began.
        path.quadTo(centerX - radius * 0.030f, centerY + radius * 0.605f, centerX - radius * 0.030f, centerY + radius * 0.800f);
        path.quadTo(centerX - radius * 0.035f, centerY + radius * 0.905f, centerX + radius * 0.040f, centerY + radius * 0.930f);
        path.quadTo(centerX + radius * 0.250f, centerY + radius * 0.850f, centerX + radius * 0.215f, centerY + radius * 0.550f);
        path.quadTo(centerX + radius * 0.185f, centerY + radius * 0.435f, centerX + radius * 0.080f, centerY + radius * 0.500f);
        canvas.drawPath(path, paint);

        path.reset();
        // Like the blob above, this one ends on its starting offsets (0.725·radius across,
        // 0.35·radius down).
        ArcMath.moveToBelow(radius, 0.35f, centerY, path, centerX + radius * 0.725f);
        path.quadTo(centerX + radius * 0.705f, centerY + radius * 0.450f, centerX + radius * 0.590f, centerY + radius * 0.610f);
        path.quadTo(centerX + radius * 0.550f, centerY + radius * 0.650f, centerX + radius * 0.540f, centerY + radius * 0.695f);
        path.quadTo(centerX + radius * 0.775f, centerY + radius * 0.575f, centerX + radius * 0.760f, centerY + radius * 0.315f);
        path.quadTo(centerX + radius * 0.750f, centerY + radius * 0.345f, centerX + radius * 0.725f, centerY + radius * 0.350f);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces one outline up the left of the center and down again, and closes it. Every caller
     * draws it with FILL, so it renders as a solid region.
     */
    public final void drawLeftSide(Canvas canvas) {
        path.reset();
        ArcMath.moveToAbove(radius, 0.87f, centerY, path, centerX + radius * 0.065f);
        path.quadTo(centerX - radius * 0.030f, centerY - radius * 0.980f, centerX - radius * 0.150f, centerY - radius * 0.960f);
        path.quadTo(centerX - radius * 0.305f, centerY - radius * 0.915f, centerX - radius * 0.325f, centerY - radius * 0.790f);
        GeometryUtil.lineToAbove(radius, 0.78f, centerY, path, centerX - radius * 0.350f);
        path.quadTo(centerX - radius * 0.475f, centerY - radius * 0.840f, centerX - radius * 0.600f, centerY - radius * 0.725f);
        path.quadTo(centerX - radius * 0.705f, centerY - radius * 0.600f, centerX - radius * 0.610f, centerY - radius * 0.450f);
        GeometryUtil.lineToAbove(radius, 0.44f, centerY, path, centerX - radius * 0.610f);
        path.quadTo(centerX - radius * 0.705f, centerY - radius * 0.400f, centerX - radius * 0.735f, centerY - radius * 0.300f);
        path.quadTo(centerX - radius * 0.765f, centerY - radius * 0.125f, centerX - radius * 0.620f, centerY - radius * 0.080f);
        GeometryUtil.lineToAbove(radius, 0.065f, centerY, path, centerX - radius * 0.620f);
        path.quadTo(centerX - radius * 0.750f, centerY + radius * 0.100f, centerX - radius * 0.550f, centerY + radius * 0.190f);
        path.quadTo(centerX - radius * 0.675f, centerY + radius * 0.300f, centerX - radius * 0.525f, centerY + radius * 0.370f);
        GeometryUtil.lineToBelow(radius, 0.385f, centerY, path, centerX - radius * 0.525f);
        path.quadTo(centerX - radius * 0.625f, centerY + radius * 0.300f, centerX - radius * 0.675f, centerY + radius * 0.365f);
        path.quadTo(centerX - radius * 0.675f, centerY + radius * 0.425f, centerX - radius * 0.565f, centerY + radius * 0.450f);
        GeometryUtil.lineToBelow(radius, 0.385f, centerY, path, centerX - radius * 0.525f);
        path.quadTo(centerX - radius * 0.505f, centerY + radius * 0.150f, centerX - radius * 0.600f, centerY - radius * 0.050f);
        path.quadTo(centerX - radius * 0.675f, centerY - radius * 0.275f, centerX - radius * 0.550f, centerY - radius * 0.555f);
        path.quadTo(centerX - radius * 0.305f, centerY - radius * 0.910f, centerX + radius * 0.080f, centerY - radius * 0.855f);
        // Closing joins the last control curve back to the start near the top center, leaving no
        // gap in the filled edge.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a single path from many short runs, each begun by an ArcMath helper call, and draws
     * it once. Every caller uses STROKE with width size / 75, so these runs render as separate
     * line strokes rather than a filled area.
     */
    public final void drawRightSide(Canvas canvas) {
        path.reset();
        ArcMath.moveToBelow(radius, 0.11f, centerY, path, centerX + radius * 0.225f);
        path.quadTo(centerX + radius * 0.405f, centerY + radius * 0.105f, centerX + radius * 0.550f, centerY - radius * 0.050f);
        path.quadTo(centerX + radius * 0.665f, centerY - radius * 0.210f, centerX + radius * 0.550f, centerY - radius * 0.395f);
        path.quadTo(centerX + radius * 0.500f, centerY - radius * 0.775f, centerX + radius * 0.100f, centerY - radius * 0.850f);
        path.quadTo(centerX - radius * 0.305f, centerY - radius * 0.910f, centerX - radius * 0.550f, centerY - radius * 0.555f);
        path.quadTo(centerX - radius * 0.675f, centerY - radius * 0.275f, centerX - radius * 0.600f, centerY - radius * 0.050f);
        path.quadTo(centerX - radius * 0.505f, centerY + radius * 0.150f, centerX - radius * 0.525f, centerY + radius * 0.385f);
        GeometryUtil.lineToBelow(radius, 0.515f, centerY, path, centerX - radius * 0.582f);
        // Starts a new run just below the previous endpoint instead of continuing it, so the two
        // strokes stay visually apart.
        ArcMath.moveToBelow(radius, 0.45f, centerY, path, centerX - radius * 0.575f);
        path.quadTo(centerX - radius * 0.725f, centerY + radius * 0.385f, centerX - radius * 0.685f, centerY + radius * 0.355f);
        path.quadTo(centerX - radius * 0.805f, centerY + radius * 0.325f, centerX - radius * 0.785f, centerY + radius * 0.450f);
        path.quadTo(centerX - radius * 0.725f, centerY + radius * 0.655f, centerX - radius * 0.525f, centerY + radius * 0.715f);
        path.quadTo(centerX - radius * 0.375f, centerY + radius * 0.905f, centerX - radius * 0.175f, centerY + radius * 0.875f);
        ArcMath.moveToBelow(radius, 0.81f, centerY, path, centerX - radius * 0.170f);
        path.quadTo(centerX - radius * 0.160f, centerY + radius * 0.875f, centerX - radius * 0.125f, centerY + radius * 0.910f);
        path.quadTo(centerX - radius * 0.040f, centerY + radius * 1.020f, centerX + radius * 0.100f, centerY + radius * 0.910f);
        path.quadTo(centerX + radius * 0.225f, centerY + radius * 0.750f, centerX + radius * 0.225f, centerY + radius * 0.610f);
        path.quadTo(centerX + radius * 0.250f, centerY + radius * 0.505f, centerX + radius * 0.195f, centerY + radius * 0.3825f);
        path.quadTo(centerX + radius * 0.100f, centerY + radius * 0.290f, centerX - radius * 0.050f, centerY + radius * 0.3825f);
        path.quadTo(centerX - radius * 0.130f, centerY + radius * 0.475f, centerX - radius * 0.135f, centerY + radius * 0.505f);
        ArcMath.moveToBelow(radius, 0.405f, centerY, path, centerX - radius * 0.235f);
        path.quadTo(centerX - radius * 0.175f, centerY + radius * 0.350f, centerX - radius * 0.080f, centerY + radius * 0.415f);
        ArcMath.moveToBelow(radius, 0.11f, centerY, path, centerX - radius * 0.275f);
        GeometryUtil.lineToBelow(radius, 0.145f, centerY, path, centerX - radius * 0.245f);
        GeometryUtil.lineToBelow(radius, 0.145f, centerY, path, centerX - radius * 0.165f);
        path.quadTo(centerX - radius * 0.150f, centerY + radius * 0.115f, centerX - radius * 0.130f, centerY + radius * 0.105f);
        path.quadTo(centerX - radius * 0.060f, centerY - radius * 0.020f, centerX - radius * 0.040f, centerY + radius * 0.100f);
        ArcMath.moveToBelow(radius, 0.11f, centerY, path, centerX - radius * 0.050f);
        GeometryUtil.lineToBelow(radius, 0.11f, centerY, path, centerX + radius * 0.050f);
        path.quadTo(centerX + radius * 0.100f, centerY + radius * 0.110f, centerX + radius * 0.100f, centerY + radius * 0.150f);
        path.quadTo(centerX + radius * 0.100f, centerY + radius * 0.185f, centerX + radius * 0.010f, centerY + radius * 0.185f);
        ArcMath.moveToBelow(radius, 0.185f, centerY, path, centerX + radius * 0.020f);
        path.quadTo(centerX + radius * 0.020f, centerY + radius * 0.325f, centerX - radius * 0.130f, centerY + radius * 0.275f);
        path.quadTo(centerX - radius * 0.165f, centerY + radius * 0.300f, centerX - radius * 0.210f, centerY + radius * 0.305f);
        // This is the only run that starts above the center line. It sweeps right toward the upper
        // outline segment.
        ArcMath.moveToAbove(radius, 0.125f, centerY, path, centerX - radius * 0.050f);
        path.quadTo(centerX + radius * 0.100f, centerY - radius * 0.050f, centerX + radius * 0.250f, centerY - radius * 0.085f);
        path.quadTo(centerX + radius * 0.485f, centerY - radius * 0.120f, centerX + radius * 0.527f, centerY - radius * 0.275f);
        ArcMath.moveToBelow(radius, 0.08f, centerY, path, centerX + radius * 0.405f);
        path.quadTo(centerX + radius * 0.710f, centerY + radius * 0.575f, centerX + radius * 0.205f, centerY + radius * 0.775f);
        ArcMath.moveToBelow(radius, 0.32f, centerY, path, centerX + radius * 0.515f);
        path.quadTo(centerX + radius * 0.550f, centerY + radius * 0.240f, centerX + radius * 0.600f, centerY + radius * 0.215f);
        path.quadTo(centerX + radius * 0.705f, centerY + radius * 0.150f, centerX + radius * 0.770f, centerY + radius * 0.275f);
        path.quadTo(centerX + radius * 0.795f, centerY + radius * 0.350f, centerX + radius * 0.735f, centerY + radius * 0.475f);
        path.quadTo(centerX + radius * 0.635f, centerY + radius * 0.675f, centerX + radius * 0.550f, centerY + radius * 0.695f);
        path.quadTo(centerX + radius * 0.475f, centerY + radius * 0.725f, centerX + radius * 0.445f, centerY + radius * 0.640f);
        ArcMath.moveToBelow(radius, 0.17f, centerY, path, centerX + radius * 0.465f);
        path.quadTo(centerX + radius * 0.525f, centerY + radius * 0.165f, centerX + radius * 0.550f, centerY + radius * 0.230f);
        // Because the path is never closed, each run stays an open stroke and no closing segment
        // is drawn.
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and config straight to BaseIcon, which supplies all drawing state.
     */
    public FaceIconView(Context context, IconConfig config) {
        super(context, config);
    }

}
