/*
 * Draws a diamond-shaped icon split into a top chevron, two side ticks and a thin center stem,
 * plus an outline through the top, left, bottom and right midpoints of the bounds. drawFill paints
 * the three parts with two gradient shaders and then strokes the outline. drawStroke paints the
 * same parts in flat color, with the ticks partly transparent. drawGlyph strokes an inset outline
 * and the inner lines in two colors. Each part resets the one shared path field before building on
 * it, so each shape is drawn before the next one begins.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;
import androidx.activity.result.ViewHelper;

public final class MenuIcon extends BaseIcon {
    public MenuIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorRange(31, 90);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        float linearStartOffset = 0.49f, linearEndOffset = 0.49f, radialStartRadiusOffset = 0.25f, radialEndRadiusOffset = 0.8f;
        createLinearShader(bounds.centerX() - size * linearStartOffset, bounds.centerY(), bounds.centerX() - size * linearEndOffset, bounds.centerY(), 0.9f, 1.0f);
        // The secondary gradient runs vertically from 0.25·size above center to 0.8·size below it;
        // with size 100 and center y 50 that is y = 25 to y = 130.
        createSecondaryShader(bounds.centerX(), bounds.centerY() - size * radialStartRadiusOffset, bounds.centerX(), bounds.centerY() + size * radialEndRadiusOffset, 0.0f, 1.0f);
        // The chevron and stem use the secondary shader and the ticks use the primary one, so the
        // shader is swapped before each part.
        paint.setShader(strokeShader);
        drawTopChevron(canvas);
        paint.setShader(shader);
        drawSideTicks(canvas);
        paint.setShader(strokeShader);
        drawCenterStem(canvas);
        // Reset drops both shaders before the outline is stroked; anti-aliasing, color, stroke
        // style and a width of 0.04·size (4 px when size is 100) are then set again.
        paint.reset();
        paint.setAntiAlias(true);
        ViewHelper.setColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 0.04f);

        float outlineTopArcDepth = 0.02f, outlineBottomArcDepth = 0.02f, outlineSideArcDepth = 0.02f, outlineSidesVGap = 0.275f;
        Path line = this.path;
        line.reset();
        ArcMath.moveToBelow(size, outlineTopArcDepth, bounds.top, line, bounds.centerX());
        // The side points are inset by 0.02·size, half the stroke width, so the stroke's outer
        // edge lands on bounds.left and bounds.right.
        GeometryUtil.lineToAbove(size, outlineSidesVGap, bounds.centerY(), line, bounds.left + size * outlineSideArcDepth);
        GeometryUtil.lineToAbove(size, outlineBottomArcDepth, bounds.bottom, line, bounds.centerX());
        GeometryUtil.lineToAbove(size, outlineSidesVGap, bounds.centerY(), line, bounds.right - size * outlineSideArcDepth);
        GeometryUtil.finishLineBelow(size, outlineTopArcDepth, bounds.top, line, bounds.centerX());
        canvas.drawPath(line, paint);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        ViewHelper.setColor(new StringBuilder("#"), accentHex, paint);
        float sidesVGap = 0.275f, sideArcHeight = 0.245f, bottomWedgeDepth = 0.06f, bottomWedgeWidth = 3f;

        Path line = this.path;
        line.reset();
        PathHelper.moveToBelowDivided(strokeWidth, 2.0f, bounds.top, line, bounds.centerX());
        // The side vertices sit strokeWidth / 2 inside the bounds so the stroke does not spill
        // out; the explicit lineTo back to the top and close() finish the diamond as one closed
        // contour.
        GeometryUtil.lineToAbove(size, sidesVGap, bounds.centerY(), line, bounds.left + strokeWidth / 2.0f);
        PathHelper.lineToAboveDivided(strokeWidth, 2.0f, bounds.bottom, line, bounds.centerX());
        GeometryUtil.lineToAbove(size, sidesVGap, bounds.centerY(), line, bounds.right - strokeWidth / 2.0f);
        line.lineTo(bounds.centerX(), bounds.top + strokeWidth / 2.0f);
        line.close();
        canvas.drawPath(line, paint);

        // The outline was drawn in accentHex; this chain passes a round cap and colorHex for the
        // inner lines that follow.
        PathHelper.applyColorAndReset(GeometryUtil.setCapAndStartColor(paint, Paint.Cap.ROUND, "#"), colorHex, paint, line);

        // leftX and rightX take the same strokeWidth, 5 and 2 arguments against bounds.left and
        // bounds.right, which keeps the inner lines mirrored.
        float leftX = GeometryUtil.addScaledOffset(strokeWidth, 5.0f, 2.0f, bounds.left);
        ArcMath.moveToAbove(size, sideArcHeight, bounds.centerY(), line, leftX);
        GeometryUtil.lineToAbove(size, bottomWedgeDepth, bounds.centerY(), line, bounds.centerX());
        float rightX = ViewHelper.subtractScaledOffset(strokeWidth, 5.0f, 2.0f, bounds.right);
        GeometryUtil.lineToAbove(size, sideArcHeight, bounds.centerY(), line, rightX);

        // draws the side lines, then starts the stem from the center
        float stemX = GeometryUtil.drawAndGetCenterX(canvas, line, paint, bounds);
        ArcMath.moveToAbove(size, bottomWedgeDepth, bounds.centerY(), line, stemX);
        GeometryUtil.lineToAbove(strokeWidth, bottomWedgeWidth, bounds.bottom, line, bounds.centerX());
        canvas.drawPath(line, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // The "#CC" prefix adds an alpha byte to a six-digit colorHex, so the ticks draw at
        // 204/255 (about 80% opacity) while the chevron and stem stay opaque.
        paint.setColor(Color.parseColor("#" + colorHex));
        drawTopChevron(canvas);
        paint.setColor(Color.parseColor("#CC" + colorHex));
        drawSideTicks(canvas);
        paint.setColor(Color.parseColor("#" + colorHex));
        drawCenterStem(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawSideTicks(Canvas canvas) {
        float sideTickDepth = 0.06f, sideTickBottomGap = 0.005f, leftVGap = 0.275f, rightVGap = 0.275f;

        Path path = this.path;
        path.reset();
        // Both ticks are separate contours in the one path, each starting at center at the 0.06
        // fraction, first toward bounds.right and then mirrored toward bounds.left, and a single
        // drawPath paints both.
        ArcMath.moveToAbove(size, sideTickDepth, bounds.centerY(), path, bounds.centerX());
        GeometryUtil.lineToAbove(size, rightVGap, bounds.centerY(), path, bounds.right);
        GeometryUtil.finishLineAbove(size, sideTickBottomGap, bounds.bottom, path, bounds.centerX());
        ArcMath.moveToAbove(size, sideTickDepth, bounds.centerY(), path, bounds.centerX());
        GeometryUtil.lineToAbove(size, leftVGap, bounds.centerY(), path, bounds.left);
        GeometryUtil.finishLineAbove(size, sideTickBottomGap, bounds.bottom, path, bounds.centerX());
        canvas.drawPath(path, paint);
    }

    public final void drawCenterStem(Canvas canvas) {
        float centerStemBaseWidth = 0.0025f, centerStemBaseHeight = 0.005f;
        float v_gap = 0.06f;

        Path stem = this.path;
        stem.reset();
        // The stem is a quadrilateral 0.005·size wide; with size 100 its sides sit at center ±
        // 0.25 px, a strip 0.5 px wide.
        ArcMath.moveToAbove(size, v_gap, bounds.centerY(), stem, bounds.centerX() - size * 0.0025f);
        GeometryUtil.lineToAbove(size, centerStemBaseHeight, bounds.bottom, stem, bounds.centerX() - size * centerStemBaseWidth);
        GeometryUtil.lineToAbove(size, 0.005f, bounds.bottom, stem, bounds.centerX() + size * centerStemBaseWidth);
        GeometryUtil.lineToAbove(size, 0.06f, bounds.centerY(), stem, bounds.centerX() + size * 0.0025f);

        canvas.drawPath(stem, paint);
    }

    public final void drawTopChevron(Canvas canvas) {
        float topChevronGap = 0.275f;

        Path chevron = this.path;
        chevron.reset();
        ArcMath.moveToAbove(size, topChevronGap, bounds.centerY(), chevron, bounds.left);
        GeometryUtil.lineToAbove(size, 0.06f, bounds.centerY(), chevron, bounds.centerX());
        GeometryUtil.lineToAbove(size, topChevronGap, bounds.centerY(), chevron, bounds.right);
        // No close() follows, so a filled paint closes the contour implicitly, but a stroked paint
        // would leave the last edge open.
        chevron.lineTo(bounds.centerX(), bounds.top);
        canvas.drawPath(chevron, paint);
    }
}
