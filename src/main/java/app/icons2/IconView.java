/*
 * Draws an icon onto a Canvas by rebuilding a shared path and painting it with a shared paint,
 * both inherited along with the bounds, size and colour fields. The fill pass paints the upper
 * contour in a flat colour, then the lower contour with a horizontal gradient, and finally resets
 * the paint. The stroke pass draws the same two contours with whatever paint is current. The glyph
 * pass strokes several segments, each starting from an x value returned by the previous draw call.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import com.google.android.material.datepicker.PathSegments;

public final class IconView extends BaseIcon {
    public IconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public final void drawFill(Canvas canvas) {
    // The gradient runs horizontally at the vertical centre, from 0.5·size left of centre to
    // 0.3·size right of it; with size 100 and centerX 50 it spans x 0 to 80.
    updateGradient(bounds.centerX() - size * 0.5f,
        bounds.centerY(),
        bounds.centerX() + size * 0.3f,
        bounds.centerY(), 0f, 1f);

    // colorHex must hold hex digits without a leading '#', because parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    paint.setColor(Color.parseColor("#" + colorHex));
    drawUpperContour(canvas);

    // The shader is set only after the upper contour is drawn, so the upper part is a solid colour
    // and only the lower part gets the gradient.
    paint.setShader(shader);
    drawLowerContour(canvas);

    // reset clears the shader so later draws do not inherit the gradient, but it also clears
    // anti-aliasing, which is why that flag is set again.
    paint.reset();
    paint.setAntiAlias(true);}

    @Override public final void drawGlyph(Canvas canvas) {
    ViewHelper.setColor(new StringBuilder("#"), colorHex, paint);
    // Round caps only change the ends of stroked segments.
    paint.setStrokeCap(Paint.Cap.ROUND);

    path.reset();
    ArcMath.moveToOffset(size, 0.2625f, bounds.centerY(), path, bounds.centerX() + size * 0.49f);
    GeometryUtil.lineToAbove(size, 0.315f, bounds.centerY(), path, bounds.centerX() + size * 0.49f);
    // The x value returned here, not the bounds centre, becomes the base for the next starting
    // point.
    float endX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
    ArcMath.moveToAbove(size, 0.315f, bounds.centerY(), path, endX + size * 0.49f);
    GeometryUtil.lineToAbove(size, 0.315f, bounds.centerY(), path, bounds.centerX() - size * 0.07f);
    GeometryUtil.lineToAbove(size, 0.405f, bounds.centerY(), path, bounds.centerX() - size * 0.17f);
    GeometryUtil.lineToAbove(size, 0.405f, bounds.centerY(), path, bounds.centerX() - size * 0.4775f);
    endX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
    ArcMath.moveToAbove(size, 0.405f, bounds.centerY(), path, endX - size * 0.49f);
    GeometryUtil.lineToAbove(size, 0.16f, bounds.centerY(), path, bounds.centerX() - size * 0.49f);
    endX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
    ArcMath.moveToAbove(size, 0.16f, bounds.centerY(), path, endX - size * 0.49f);
    GeometryUtil.lineToAbove(size, 0.16f, bounds.centerY(), path, bounds.centerX() + size * 0.355f);
    // From here on, the next start point is offset from the x value this call returns.
    float lastX = GeometryUtil.applyColorAndGetCenterX(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), strokeColor, paint, path, bounds);
    ArcMath.moveToOffset(size, 0.405f, bounds.centerY(), path, lastX + size * 0.49f);
    GeometryUtil.lineToBelow(size, 0.405f, bounds.centerY(), path, bounds.centerX() - size * 0.4f);
    // With size 100 and centre (50, 50), the control point (1.5, 90) and end point (1, 81) round
    // off the lower-left corner.
    path.quadTo(bounds.centerX() - size * 0.485f, bounds.centerY() + size * 0.4f,
            bounds.centerX() - size * 0.49f, bounds.centerY() + size * 0.31f);
    GeometryUtil.lineToAbove(size, 0.02f, bounds.centerY(), path, bounds.centerX() - size * 0.49f);
    canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the icon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public final void drawStroke(Canvas canvas) {
    // No colour or shader is set here; the contours use the paint's current state.
    drawUpperContour(canvas);
    drawLowerContour(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        applyColors(3, 45);
    }

    public final void drawUpperContour(Canvas canvas) {
        // This overwrites the shared radius field on each call; radius·0.98 equals 0.49·size,
        // matching the scale used elsewhere.
        radius = size * 0.5f;

        path.reset();
        ArcMath.moveToAbove(radius, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() - radius * 0.76f);
        GeometryUtil.lineToBelow(radius, 0.62f, innerBounds.centerY(), path, innerBounds.centerX() - radius * 0.98f);
        path.quadTo(innerBounds.centerX() - radius * 0.96f, innerBounds.centerY() + radius * 0.795f,
                innerBounds.centerX() - radius * 0.75f, innerBounds.centerY() + radius * 0.755f);
        GeometryUtil.lineToBelow(radius, 0.755f, innerBounds.centerY(), path, innerBounds.centerX() + radius * 0.5f);
        path.quadTo(innerBounds.centerX() + radius * 0.75f, innerBounds.centerY() + radius * 0.78f,
                innerBounds.centerX() + radius * 0.775f, innerBounds.centerY() + radius * 0.52f);
        GeometryUtil.lineToAbove(radius, 0.15f, innerBounds.centerY(), path, innerBounds.centerX() + radius * 0.96f);
        path.quadTo(innerBounds.centerX() + radius * 1.0f, innerBounds.centerY() - radius * 0.31f,
                innerBounds.centerX() + radius * 0.82f, innerBounds.centerY() - radius * 0.315f);
        GeometryUtil.lineToAbove(radius, 0.315f, innerBounds.centerY(), path, innerBounds.centerX() - radius * 0.575f);
        path.quadTo(innerBounds.centerX() - radius * 0.705f, innerBounds.centerY() - radius * 0.31f,
                innerBounds.centerX() - radius * 0.7635f, innerBounds.centerY() - radius * 0.19f);

        canvas.drawPath(path, paint);
    }

    public final void drawLowerContour(Canvas canvas) {
        path.reset(); // shared reusable path
        ArcMath.moveToOffset(size, 0.21f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.49f);
        GeometryUtil.lineToAbove(size, 0.32f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.49f);

        // Both of the next arcs use this one oval, which spans x from centre−0.4925·size to
        // centre−0.235·size.
        arcBounds.set(innerBounds.centerX() - size * 0.4925f,
                innerBounds.centerY() - size * 0.3925f,
                innerBounds.centerX() - size * 0.2350f,
                innerBounds.centerY() - size * 0.2000f);
        // In Android, two-argument arcTo adds a line from the current point to the arc start;
        // angles are degrees clockwise from the positive x axis, so this sweeps 200° to 245°.
        path.arcTo(arcBounds, 200f, 45f);

        GeometryUtil.lineToAbove(size, 0.385f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.32f);
        path.arcTo(arcBounds, 300f, 45f);

        GeometryUtil.lineToAbove(size, 0.27f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.2375f);
        GeometryUtil.lineToAbove(size, 0.27f, innerBounds.centerY(), path, innerBounds.centerX() + size * 0.28f);

        // The oval is reused as a 0.2·size square centred at (centre+0.28·size, centre−0.17·size).
        arcBounds.set(innerBounds.centerX() + size * 0.18f,
                innerBounds.centerY() - size * 0.27f,
                innerBounds.centerX() + size * 0.38f,
                innerBounds.centerY() - size * 0.07f);
        path.arcTo(arcBounds, 280f, 75f);

        GeometryUtil.lineToAbove(size, 0.175f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.3f);
        path.quadTo(innerBounds.centerX() - size * 0.38f, innerBounds.centerY() - size * 0.1775f,
                innerBounds.centerX() - size * 0.4125f, innerBounds.centerY() - size * 0.07f);
        GeometryUtil.lineToBelow(size, 0.22f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.49f);
        GeometryUtil.lineToBelow(size, 0.21f, innerBounds.centerY(), path, innerBounds.centerX() - size * 0.49f);

        canvas.drawPath(path, paint);
    }
}
