/*
 * Draws an icon made of a bumped base shape, a smaller side shape, a rectangular frame with a
 * cut-out, a trail of shrinking dots and three groups of concentric circles. It offers three
 * drawing modes: drawFill, drawGlyph and drawStroke. Each mode first sets centerX, centerY and
 * radius from bounds and size, because the helpers drawCloud, drawDots and drawRings read those
 * inherited fields rather than taking arguments. All shapes are built in the one shared path and
 * painted with the shared paint, so the order of reset, style, shader and fill-type calls decides
 * what each draw call shows. The EVEN_ODD fill type set while building the frame stays on the path
 * through later path.reset() calls. As a result, stacked concentric circles drawn after it show as
 * a ring around a centre dot.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.util.ColorStringBuilder;
import androidx.activity.result.ViewHelper;

/**
 * Every coordinate is a fraction of radius (half of size) or a percentage handed to a helper with
 * bounds, so the drawing scales with the icon size.
 */
public final class WeatherIcon extends BaseIcon {
    public WeatherIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // These three fields must be set before drawCloud, drawDots and drawRings run, since those
        // methods read them; for a size of 100, radius is 50.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        // cloudTop and cloudBottom sit 0.18·radius on either side of the same offset point, so
        // with radius 50 they are 18 apart. cloudLeft and cloudRight come from the same
        // expression, so the two points differ only vertically.
        float cloudLeft = ArcMath.addPercent(bounds, 2f, 100f, centerX);
        float cloudTop = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY) - radius * 0.18f;
        float cloudRight = ArcMath.addPercent(bounds, 2f, 100f, centerX);
        float cloudBottom = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY) + radius * 0.18f;

        buildGradient(
                cloudLeft,
                cloudTop,
                cloudRight,
                cloudBottom,
                0f,
                1f
        );

        // With bounds at the origin and size 100, these give the points (57, 34) and (30, 15),
        // which are then passed to buildHighlightGradient.
        float sunLeft = bounds.left + size * 0.57f;
        float sunTop = bounds.top + size * 0.34f;
        float sunRight = bounds.left + size * 0.30f;
        float sunBottom = bounds.top + size * 0.15f;

        buildHighlightGradient(
                sunLeft,
                sunTop,
                sunRight,
                sunBottom,
                0f,
                1f
        );

        // Color.parseColor throws IllegalArgumentException on text it cannot read, so primaryColor
        // must hold the hex digits that follow the "#" prefix.
        paint.setColor(Color.parseColor(ColorStringBuilder.styleAndPrefix(paint, Paint.Style.FILL, "#").append(primaryColor).toString()));
        // The shape is drawn before any shader is set in this method, so it uses the plain colour
        // just parsed.
        drawCloud(canvas);

        // A shader on a Paint replaces its colour for fills, so the dots take gradientShader
        // rather than primaryColor.
        paint.setShader(gradientShader);
        drawDots(canvas);

        paint.setShader(solidShader);
        // drawRings adds circles without clearing the path first, so this reset keeps the six dots
        // from drawDots out of the ring draws.
        path.reset();
        drawRings(canvas);

        // Paint.reset() clears the shader, style and colour, so later drawing does not inherit
        // gradient state. It also clears anti-aliasing, which is why that flag is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // drawArc angles run clockwise from the positive x axis. The first arc goes from 180°
        // through 270° and 0° to 90°, covering everything but the lower-left quarter.
        ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);
        canvas.drawArc(arcBounds, 180f, 270f, false, paint);

        ViewHelper.setColor(new StringBuilder("#"), secondaryColor, paint);
        // The second arc spans 100° to 170°, inside the lower-left gap left by the first arc, with
        // 10° clear at each end; useCenter false keeps both arcs open rather than wedges.
        canvas.drawArc(arcBounds, 100f, 70f, false, paint);

        // Primary colour is restored before the filled shapes that follow.
        ViewHelper.setColor("#", primaryColor, paint);

        // centerX, centerY and radius are recomputed here because the inline path code and
        // drawDots read them.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        path.reset();

        float centerXMove;
        float centerYMove;
        float radiusMove;

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToBelow(radiusMove, 0.38f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.71f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.38f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.985f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.66f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.645f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.66f, centerYMove, path, centerXMove);

        dotX = ArcMath.subtractPercent(bounds, 22f, 100f, centerX);
        dotY = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY);
        dotRadius = radius * 0.20f;

        float left = dotX - dotRadius;
        float top = dotY - dotRadius;
        float right = dotX + dotRadius;
        float bottom = dotY + dotRadius;
        // arcTo from 180° sweeping 180° traces the upper half of the circle; forceMoveTo false
        // joins it to the current point with a straight line. With radius 50, each bump has radius
        // 10.
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        // The next segment starts 1.4·dotRadius right of the bump centre, or 14 when dotRadius is
        // 10, which leaves a short flat run before the next bump.
        float cpX = dotX + dotRadius * 1.4f;
        float cpY = centerY;
        GeometryUtil.lineToBelow(radius, 0.66f, cpY, path, cpX);

        dotX = ArcMath.addPercent(bounds, 2f, 100f, centerX);

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        cpX = dotX + dotRadius * 1.4f;
        cpY = centerY;
        GeometryUtil.lineToBelow(radius, 0.66f, cpY, path, cpX);

        dotX = ArcMath.addPercent(bounds, 26f, 100f, centerX);

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        // The last bump uses 1.9 instead of 1.4, which extends the closing run further right
        // before the path is closed.
        cpX = dotX + dotRadius * 1.9f;
        cpY = centerY;
        GeometryUtil.lineToBelowAndClose(radius, 0.66f, cpY, path, cpX);

        canvas.drawPath(path, paint);

        // The reset keeps the base shape, already drawn, from being painted again with the side
        // shape.
        path.reset();

        centerXMove = centerX + radius * 0.45f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.015f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.45f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.675f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        dotX = ArcMath.subtractPercent(bounds, 33f, 100f, centerX);
        dotY = GeometryUtil.offsetByPercent(bounds, 8.45f, 100f, centerY);

        dotRadius = radius * 0.18f;

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        // Starting at 90° and sweeping 180° traces the left half of a circle of radius
        // 0.18·radius, from its bottom point round to its top.
        path.arcTo(left, top, right, bottom, 90f, 180f, false);

        centerXMove = centerX - radius * 0.435f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.015f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.435f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.215f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.290f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.215f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.290f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAboveAndClose(radiusMove, 0.015f, centerYMove, path, centerXMove);

        canvas.drawPath(path, paint);
        drawDots(canvas);

        // The frame outline is stroked here, and it is not reset afterwards. It therefore also
        // forms the outer edge of the even-odd fill below.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        centerXMove = centerX + radius * 0.99f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.20f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.48f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.20f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.48f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.99f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAboveAndClose(radiusMove, 0.08f, centerYMove, path, centerXMove);

        // The outline runs from 0.48 to 0.99 of radius right of centre.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Because the path still holds the outline, the inner rectangle added next (0.54 to 0.84
        // across, with smaller vertical fractions) falls inside it. Under EVEN_ODD that area is
        // left unfilled, giving a frame.
        path.setFillType(Path.FillType.EVEN_ODD);

        centerXMove = centerX + radius * 0.84f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.54f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.54f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.22f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.84f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelowAndClose(radiusMove, 0.22f, centerYMove, path, centerXMove);

        // The frame is painted with secondaryColor, on top of the stroke drawn in primary colour
        // above.
        GeometryUtil.drawPathInColor(canvas, path, paint, "#", secondaryColor);

        dotX = ArcMath.subtractPercent(bounds, 22f, 100f, centerX);
        dotY = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY);

        dotRadius = radius * 0.18f;
        // Path.reset() does not change the fill type, so the three circles are still filled
        // even-odd. With radius 50 their radii are 9, 5.5 and 3.25: the band from 5.5 to 9 is
        // filled, 3.25 to 5.5 is empty, and the core is filled.
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        GeometryUtil.drawPathInColor(canvas, path, paint, "#", secondaryColor);

        // drawRings adds its circles onto this path without clearing it first.
        drawRings(canvas);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Fill style and primary colour are set once here and used by all three helpers.
        ViewHelper.setColor(ColorStringBuilder.styleAndPrefix(paint, Paint.Style.FILL, "#"), primaryColor, paint);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        // drawCloud leaves the path in EVEN_ODD, so the concentric circles drawn by drawRings
        // afterwards show as rings with a centre dot.
        drawCloud(canvas);
        drawDots(canvas);
        drawRings(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon is called only after the base class has done its own onDraw work.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only hands a fixed index pair to setColorIndices; nothing is drawn on the canvas here.
        setColorIndices(31, 45);
    }

    /**
     * Draws six circles that step in position and shrink: with radius 50 their radii are 9, 7.5,
     * 6.125, 5.05, 4.25 and 3.5. The path is reset only at the start, so each drawPath also paints
     * the circles added before it.
     */
    public final void drawDots(Canvas canvas) {
        path.reset();

        // Each dot takes its x from a percentage applied to centerX and its y from shiftByPercent.
        // That differs from the offsetByPercent used for the other shapes.
        dotX = ArcMath.addPercent(bounds, 5.5f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 33.75f, 100f, centerY);
        dotRadius = radius * 0.18f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        dotX = ArcMath.subtractPercent(bounds, 1f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 29.5f, 100f, centerY);
        dotRadius = radius * 0.15f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        dotX = ArcMath.subtractPercent(bounds, 5.5f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 25.5f, 100f, centerY);
        dotRadius = radius * 0.1225f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        dotX = ArcMath.subtractPercent(bounds, 10f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 21.9f, 100f, centerY);
        dotRadius = radius * 0.101f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        dotX = ArcMath.subtractPercent(bounds, 14.5f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 18.25f, 100f, centerY);
        dotRadius = radius * 0.085f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        dotX = ArcMath.subtractPercent(bounds, 18.25f, 100f, centerX);
        dotY = GeometryUtil.shiftByPercent(bounds, 15.25f, 100f, centerY);
        dotRadius = radius * 0.07f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the same shapes as drawGlyph but fills all of them with the current paint. It needs
     * centerX, centerY and radius set first, and leaves the paint style as FILL and the path fill
     * type as EVEN_ODD for later callers.
     */
    public final void drawCloud(Canvas canvas) {
        float centerXMove;
        float centerYMove;
        float radiusMove;
        path.reset();

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToBelow(radiusMove, 0.38f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.71f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.38f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.985f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.66f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.645f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.66f, centerYMove, path, centerXMove);

        dotX = ArcMath.subtractPercent(bounds, 22f, 100f, centerX);
        dotY = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY);
        dotRadius = radius * 0.20f;

        float left = dotX - dotRadius;
        float top = dotY - dotRadius;
        float right = dotX + dotRadius;
        float bottom = dotY + dotRadius;
        // Three upper-half bumps of radius 0.20·radius share one dotY. Their x positions come from
        // subtractPercent with 22 and addPercent with 2 and 26.
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        float cpX = dotX + dotRadius * 1.4f;
        float cpY = centerY;
        GeometryUtil.lineToBelow(radius, 0.66f, cpY, path, cpX);

        dotX = ArcMath.addPercent(bounds, 2f, 100f, centerX);

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        cpX = dotX + dotRadius * 1.4f;
        cpY = centerY;
        GeometryUtil.lineToBelow(radius, 0.66f, cpY, path, cpX);

        dotX = ArcMath.addPercent(bounds, 26f, 100f, centerX);

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        path.arcTo(left, top, right, bottom, 180f, 180f, false);

        // The wider 1.9 step extends the final run before lineToBelowAndClose closes the base
        // shape.
        cpX = dotX + dotRadius * 1.9f;
        cpY = centerY;
        GeometryUtil.lineToBelowAndClose(radius, 0.66f, cpY, path, cpX);

        canvas.drawPath(path, paint);

        path.reset();

        centerXMove = centerX + radius * 0.45f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.015f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.45f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.675f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        dotX = ArcMath.subtractPercent(bounds, 33f, 100f, centerX);
        dotY = GeometryUtil.offsetByPercent(bounds, 8.45f, 100f, centerY);

        dotRadius = radius * 0.18f;

        left = dotX - dotRadius;
        top = dotY - dotRadius;
        right = dotX + dotRadius;
        bottom = dotY + dotRadius;
        // A left half circle, from 90° round to 270°, rounds the left end of the side shape.
        path.arcTo(left, top, right, bottom, 90f, 180f, false);

        centerXMove = centerX - radius * 0.435f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.015f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.435f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.215f, centerYMove, path, centerXMove);

        centerXMove = centerX - radius * 0.290f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.215f, centerYMove, path, centerXMove);
        centerXMove = centerX - radius * 0.290f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAboveAndClose(radiusMove, 0.015f, centerYMove, path, centerXMove);

        canvas.drawPath(path, paint);
        path.reset();

        // This outline is not drawn on its own; it is filled together with the inner cut-out below.
        centerXMove = centerX + radius * 0.99f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.20f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.48f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.20f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.48f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.35f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.90f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.99f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAboveAndClose(radiusMove, 0.08f, centerYMove, path, centerXMove);

        // FILL is forced here whatever style the caller set, so the frame is filled rather than
        // stroked.
        paint.setStyle(Paint.Style.FILL);
        // The outline and the inner rectangle share this path. Under EVEN_ODD the inner area,
        // which sits inside the outline, stays empty.
        path.setFillType(Path.FillType.EVEN_ODD);

        centerXMove = centerX + radius * 0.84f;
        centerYMove = centerY;
        radiusMove = radius;
        ArcMath.moveToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);
        centerXMove = centerX + radius * 0.54f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToAbove(radiusMove, 0.08f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.54f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelow(radiusMove, 0.22f, centerYMove, path, centerXMove);

        centerXMove = centerX + radius * 0.84f;
        centerYMove = centerY;
        radiusMove = radius;
        GeometryUtil.lineToBelowAndClose(radiusMove, 0.22f, centerYMove, path, centerXMove);

        // The frame is the only piece drawn after the fill type changes. The base and side shapes
        // were drawn earlier under the path's previous fill type.
        canvas.drawPath(path, paint);
    }

    // Three concentric rings at each of three positions; the path is not reset first,
    // so whatever it already holds is drawn again with them.
    public final void drawRings(Canvas canvas) {
        dotX = ArcMath.subtractPercent(bounds, 22f, 100f, centerX);
        // dotY is set once and reused by the second and third groups, so all three groups sit on
        // one row.
        dotY = GeometryUtil.offsetByPercent(bounds, 33f, 100f, centerY);
        // With radius 50 the three radii are 9, 5.5 and 3.25; under an EVEN_ODD path this gives a
        // ring around a filled centre dot.
        dotRadius = radius * 0.18f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Only dotX moves for the second group; dotRadius is stepped through the same three values
        // again.
        dotX = ArcMath.addPercent(bounds, 2f, 100f, centerX);
        dotRadius = radius * 0.18f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The third group sits at 26 percent on the other side of centre from the first, so the
        // groups are spread across the icon.
        dotX = ArcMath.addPercent(bounds, 26f, 100f, centerX);
        dotRadius = radius * 0.18f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.11f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        dotRadius = radius * 0.065f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
