/*
 * Draws an icon made of an arc-edged body and a side bar, placing every point at the bounds center
 * plus or minus a fraction of size. drawGlyph recomputes size from the bounds width and traces the
 * outline as several contours that alternate cap styles. drawFill and drawStroke instead build the
 * two shapes from drawArcs and drawBar. All of these methods share the inherited path, arcBounds
 * and paint fields and reset the path before building on it, so each shape must be drawn before
 * the next one starts.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;
import com.google.android.material.datepicker.PathSegments;
import androidx.activity.result.ViewHelper;

public final class CameraIcon extends BaseIcon {
    public CameraIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The two range arguments are passed straight through, and the canvas is not used.
        setColorRange(43, 45);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // The gradient runs vertically from a quarter of size above center to half of size below
        // it; with size 100 and center (50, 50) that is y = 25 to y = 100, over the 0.0 to 1.0
        // range.
        float top = 0.25f;
        float bottom = 0.5f;
        createLinearShader(bounds.centerX(), bounds.centerY() - size * top, bounds.centerX(), bounds.centerY() + size * bottom, 0.0f, 1.0f);
        // The arcs are painted in flat colorHex before the shader is installed, so only the bar
        // gets the gradient.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawArcs(canvas);
        paint.setShader(shader);
        drawBar(canvas);
        // Reset removes the shader and every other setting so later draws on the shared paint
        // start fresh; anti-aliasing must be turned back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Paints the same two shapes as drawFill, using whatever paint settings the caller left in
        // place.
        drawArcs(canvas);
        drawBar(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        ViewHelper.setColor(new StringBuilder("#"), colorHex, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Size is recomputed from the current bounds on each glyph draw, and drawArcs and drawBar
        // read this same field rather than computing their own.
        size = bounds.width() - strokeWidth;
        Path camera = path;
        camera.reset();
        float lensRadii = 0.4925f, circle1 = 0.4225f, circle2 = 0.3f, circle3 = 0.18f, holeCircleRadii = 0.1525f;
        float smallCircle1 = 0.1225f, smallCircle2 = 0.065f, smallCircle4 = 0.125f, smallCircle5 = 0.12f;
        RectF circle = arcBounds;
        ArcMath.moveToAbove(size, lensRadii, bounds.centerY(), camera, bounds.centerX() - size * circle1);
        GeometryUtil.lineToAbove(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle3);
        circle.set(bounds.centerX() - size * holeCircleRadii, bounds.centerY() - size * lensRadii, bounds.centerX() + size * circle1, bounds.centerY() + size * smallCircle2);
        // The oval spans center − 0.1525·size to center + 0.4225·size horizontally; starting at
        // 270 degrees (its top) and sweeping 182 degrees clockwise runs down the right side and
        // stops just past the bottom, with arcTo joining it to the previous line.
        camera.arcTo(circle, 270, 182);
        canvas.drawPath(camera, paint);
        // Cap style alternates between BUTT and ROUND from one contour to the next, and each
        // drawPath uses the cap set just before it.
        paint.setStrokeCap(Paint.Cap.BUTT);

        camera.reset();
        ArcMath.moveToBelow(size, smallCircle2, bounds.centerY(), camera, bounds.centerX() + size * smallCircle1);
        GeometryUtil.lineToBelow(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle1);
        canvas.drawPath(camera, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        camera.reset();
        ArcMath.moveToBelow(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle1);
        GeometryUtil.lineToBelow(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle2);
        canvas.drawPath(camera, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        camera.reset();
        ArcMath.moveToBelow(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle2);
        GeometryUtil.lineToBelow(size, lensRadii, bounds.centerY(), camera, bounds.centerX() + size * circle3);
        GeometryUtil.lineToBelow(size, smallCircle4, bounds.centerY(), camera, bounds.centerX() - size * 0.067f);
        canvas.drawPath(camera, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        camera.reset();
        ArcMath.moveToBelow(size, smallCircle4, bounds.centerY(), camera, bounds.centerX() - size * smallCircle2);
        GeometryUtil.lineToAbove(size, 0.1175f, bounds.centerY(), camera, bounds.centerX() - size * smallCircle2);
        // draws the current segment, then starts the next one from the center
        float stemX = GeometryUtil.drawAndGetCenterX(canvas, camera, paint, bounds) - size * smallCircle2;
        // The x returned once the previous contour is drawn, shifted left by 0.065·size, is where
        // the next contour starts.
        ArcMath.moveToAbove(size, smallCircle5, bounds.centerY(), camera, stemX);
        GeometryUtil.lineToAbove(size, smallCircle5, bounds.centerY(), camera, bounds.centerX() + size * 0.14f);
        // This oval's bottom edge is at 0.12·size above center and its top at 0.31·size, the same
        // fractions as the lines before and after it; a −180 sweep from 90 degrees (the bottom)
        // turns counterclockwise over the right side to the top.
        circle.set(bounds.centerX() + size * 0.06f, bounds.centerY() - size * 0.31f, bounds.centerX() + size * 0.245f, bounds.centerY() - size * smallCircle5);
        camera.arcTo(circle, 90, -180);
        GeometryUtil.lineToAbove(size, 0.31f, bounds.centerY(), camera, bounds.centerX() - size * circle1);
        canvas.drawPath(camera, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        camera.reset();
        ArcMath.moveToAbove(size, 0.31f, bounds.centerY(), camera, bounds.centerX() - size * circle1);
        GeometryUtil.lineToAbove(size, lensRadii, bounds.centerY(), camera, bounds.centerX() - size * circle1);

        // The nested calls finish the pending contour and pass accentHex on to the paint; the
        // returned x less 0.43·size starts the last contour, which ends at that same 0.43 offset.
        float barX = GeometryUtil.applyColorAndGetCenterX(PathSegments.drawPathThenStartColor(canvas, camera, paint, "#"), accentHex, paint, camera, bounds) - size * 0.43f;
        ArcMath.moveToAbove(size, smallCircle5, bounds.centerY(), camera, barX);
        GeometryUtil.lineToAbove(size, smallCircle5, bounds.centerY(), camera, bounds.centerX() - size * 0.24f);
        GeometryUtil.lineToBelow(size, 0.495f, bounds.centerY(), camera, bounds.centerX() - size * 0.24f);
        GeometryUtil.finishLineBelow(size, 0.495f, bounds.centerY(), camera, bounds.centerX() - size * 0.43f);
        PathHelper.finishPath(canvas, camera, paint, true);
    }

    public final void drawBar(Canvas canvas) {
        // The bar runs from center − 0.38·size to center − 0.2·size and from 0.247·size above
        // center to 0.495·size below; with size 100 and center (50, 50) that is (12, 25.3) to (30,
        // 99.5).
        float topLength = 0.495f, bottomLength = 0.38f, left = 0.2f;
        Path path = this.path;
        path.reset();
        path.addRect(bounds.centerX() - size * bottomLength, bounds.centerY() - size * 0.247f, bounds.centerX() - size * left, bounds.centerY() + size * topLength, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawArcs(Canvas canvas) {
        float lensSize = 0.495f, bottomLength = 0.38f, smallArcRadii = 0.3f;
        float smallTriangleWidth = 0.11f, smallTriangleHeight = 0.075f;
        float topEnd = 0.41f, slopedEnd = 0.19f, centerGapDepth = 0.08f;
        Path path = this.path;
        path.reset();
        ArcMath.moveToAbove(size, lensSize, bounds.centerY(), path, bounds.centerX() - size * bottomLength);
        GeometryUtil.lineToAbove(size, lensSize, bounds.centerY(), path, bounds.centerX() + size * 0.1125f);

        // The oval is centered 0.125·size right of center with a 0.3·size horizontal radius and
        // spans 0.495·size above to 0.075·size below center; sweeping 175 degrees clockwise from
        // its top stops at 85 degrees, just short of the bottom.
        arcBounds.set(bounds.centerX() + size * 0.125f - size * smallArcRadii, bounds.centerY() - size * lensSize, bounds.centerX() + size * 0.125f + size * smallArcRadii, bounds.centerY() + size * 0.075f);
        // Passing false for forceMoveTo joins the arc to the preceding line, so the outline stays
        // one contour and fills as a single shape.
        path.arcTo(arcBounds, 270.0f, 175.0f, false);

        GeometryUtil.lineToBelow(size, lensSize, bounds.centerY(), path, bounds.centerX() + size * topEnd);
        GeometryUtil.lineToBelow(size, lensSize, bounds.centerY(), path, bounds.centerX() + size * slopedEnd);
        GeometryUtil.lineToBelow(size, smallTriangleHeight, bounds.centerY(), path, bounds.centerX() - size * smallTriangleWidth);
        GeometryUtil.lineToAbove(size, smallTriangleHeight, bounds.centerY(), path, bounds.centerX() - size * smallTriangleWidth);
        GeometryUtil.lineToAbove(size, smallTriangleHeight, bounds.centerY(), path, bounds.centerX() + size * centerGapDepth);

        arcBounds.set(bounds.centerX(), bounds.centerY() - size * 0.335f, bounds.centerX() + size * 0.25f, bounds.centerY() - size * smallTriangleHeight);
        // This oval spans 0.335·size to 0.075·size above center, matching the heights of the lines
        // around it; the −180 sweep from its bottom turns counterclockwise through the right side
        // to the top, and the final line then returns left to close the shape.
        path.arcTo(arcBounds, 90, -180, false);

        GeometryUtil.finishLineAbove(size, 0.335f, bounds.centerY(), path, bounds.centerX() - size * bottomLength);
        canvas.drawPath(path, paint);
    }
}
