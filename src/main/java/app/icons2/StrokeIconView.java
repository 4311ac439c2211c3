/*
 * Draws a layered icon into a Canvas, using the icon bounds, lineWidth, shared mPath and shared
 * mPaint inherited from BaseIcon. drawFill takes a center and a half-size from the bounds, sets a
 * left and a right gradient, then draws a rounded outline, a side panel in each gradient and a top
 * cap. drawGlyph and drawStroke build open segments and outlines as offsets of lineWidth from the
 * bounds' center or edges. Each labelled part resets the shared path before building. Paint style,
 * shader, cap and color are changed in place, so whatever one part leaves set carries into the
 * next draw.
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
import app.icons.PathDrawer;
import app.icons.PathHelper;
import com.google.android.material.datepicker.PathSegments;
import androidx.activity.result.ViewHelper;

/**
 * Keeps no drawing state of its own. Center, half-size, gradients, colors, path and paint are all
 * read from or written to BaseIcon fields, so the drawing methods depend on that shared state.
 */
public final class StrokeIconView extends BaseIcon
{

    /**
     * Uses coordinates as fractions of mHalfSize, which is half of lineWidth. drawStroke uses
     * fractions of the full lineWidth instead, so the same fraction gives half the distance here.
     */
    @Override
    public final void drawFill(Canvas canvas)
    {
        // Caches the center into mCenterX and mCenterY and the half-size into mHalfSize before any
        // path is built. Every later coordinate in this method is read back from those fields.
        RectF bounds = this.mIconBounds;
        this.mCenterX = bounds.centerX();
        float centerY = bounds.centerY();
        mCenterY = centerY;
        // With lineWidth 100, half is 50. Every offset below then scales from 50, so 0.995 places
        // a point 49.75 from the center.
        float half = lineWidth * 0.5F;
        mHalfSize = half;
        float cx = this.mCenterX;
        // The left gradient spans a horizontal run at centerY from cx - half to cx - 0.75 * half.
        // With half 50, that is from cx - 50 to cx - 37.5, the width of the left panel's outer
        // band.
        setLeftGradient(cx - half, centerY, cx - half * 0.75F, centerY, 0.0F, 1.0F);
        cx = this.mCenterX;
        half = mHalfSize;
        float cy = mCenterY;
        // Mirrors the left gradient on the right, running from cx + 0.75 * half out to cx + half.
        // With half 50, that is cx + 37.5 to cx + 50.
        setRightGradient(0.75F * half + cx, cy, cx + half, cy, 0.0F, 1.0F);
        Paint paint = this.mPaint;
        // The color is passed through a StringBuilder seeded with "#" together with
        // colorValue_base, so the outline takes the base color.
        ViewHelper.setColor(new StringBuilder("#"), colorValue_base, paint);

        // Outer body, stroked
        Path path = this.mPath;
        // The outline is a closed loop of four straight sides joined by quadratic corners. Each
        // corner's control point sits at x = ±0.995 and y = ±0.725 of half from the center.
        path.reset();
        cx = this.mCenterX;
        half = mHalfSize;
        // The helper calls here pass size, fraction, center-Y and path first and the X coordinate
        // last. X fractions such as 0.995 and 0.875 therefore appear in the final argument, not
        // beside the fraction.
        PathHelper.moveToAbove(half, 0.6F, mCenterY, path, cx - half * 0.995F);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToBelow(half, 0.6F, mCenterY, path, cx - half * 0.995F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        // Bottom-left corner. The control point is (cx - 0.995h, cy + 0.725h) and the end is (cx -
        // 0.875h, cy + 0.725h), so the curve rounds into the bottom edge.
        path.quadTo(cx - half * 0.995F, half * 0.725F + cy, cx - half * 0.875F, half * 0.725F + cy);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToBelow(half, 0.725F, mCenterY, path, half * 0.875F + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        // Bottom-right corner, mirroring the bottom-left one with positive X offsets.
        path.quadTo(half * 0.995F + cx, half * 0.725F + cy, half * 0.995F + cx, half * 0.6F + cy);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToAbove(half, 0.6F, mCenterY, path, half * 0.995F + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(half * 0.995F + cx, cy - half * 0.725F, half * 0.875F + cx, cy - half * 0.725F);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToAbove(half, 0.725F, mCenterY, path, cx - half * 0.875F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(cx - half * 0.995F, cy - half * 0.725F, cx - half * 0.995F, cy - half * 0.6F);
        // Closes the loop back to the starting point on the left side.
        path.close();
        // Drawn with whatever style mPaint already had, because the style is only set to FILL
        // after this call.
        canvas.drawPath(path, paint);

        // Left part, filled with the left gradient
        paint.setStyle(Paint.Style.FILL);
        // Paint stays in FILL style for the rest of this method. The shader is replaced below, but
        // it is never cleared within drawFill.
        paint.setShader(gradientShader);
        path.reset();
        cx = this.mCenterX;
        half = mHalfSize;
        PathHelper.moveToAbove(half, 0.725F, mCenterY, path, cx - half * 0.875F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        // The panel's top-left corner ends at 0.575h above center, while the outline's matching
        // corner ends at 0.6h. So the panel's corner differs slightly from the outline's.
        path.quadTo(cx - half * 0.995F, cy - half * 0.725F, cx - half * 0.995F, cy - half * 0.575F);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToBelow(half, 0.6F, mCenterY, path, cx - half * 0.995F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(cx - half * 0.995F, half * 0.725F + cy, cx - half * 0.875F, half * 0.725F + cy);
        cx = this.mCenterX;
        half = mHalfSize;
        // The panel's inner edge is at cx - 0.775h. With half 50, that is cx - 38.75, so the panel
        // spans about 11 units from the outer edge.
        GeometryUtil.lineToBelow(half, 0.725F, mCenterY, path, cx - half * 0.775F);
        cx = this.mCenterX;
        half = mHalfSize;
        // Goes back up the inner edge to 0.4h above center. The finishing helper receives the path
        // for this last segment before it is drawn.
        GeometryUtil.finishAbove(half, 0.4F, mCenterY, path, cx - half * 0.775F);
        canvas.drawPath(path, paint);

        // Right part, filled with the right gradient
        paint.setShader(gradientShader2);
        path.reset();
        cx = this.mCenterX;
        half = mHalfSize;
        PathHelper.moveToAbove(half, 0.725F, mCenterY, path, half * 0.875F + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(half * 0.995F + cx, cy - half * 0.725F, half * 0.995F + cx, cy - half * 0.575F);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToBelow(half, 0.6F, mCenterY, path, half * 0.995F + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(half * 0.995F + cx, half * 0.725F + cy, half * 0.875F + cx, half * 0.725F + cy);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToBelow(half, 0.725F, mCenterY, path, half * 0.775F + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.finishAbove(half, 0.4F, mCenterY, path, 0.775F * half + cx);
        canvas.drawPath(path, paint);

        // Top cap
        path.reset();
        cx = this.mCenterX;
        cy = mCenterY;
        // The top cap starts on the vertical center line, 0.125h above center, and runs left along
        // the top edge.
        PathHelper.moveToAbove(mHalfSize, 0.125F, cy, path, cx);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToAbove(half, 0.725F, mCenterY, path, cx - half * 0.875F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        // Repeats the left panel's top-left corner curve (ending at 0.575h) so the cap lines up
        // with the panel beneath it.
        path.quadTo(cx - half * 0.995F, cy - half * 0.725F, cx - half * 0.995F, cy - half * 0.575F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        // A second curve tucks inward to (cx - 0.95h, cy - 0.5h). With half 50, that is (cx -
        // 47.5, cy - 25), where the cap's lower edge begins.
        path.quadTo(cx - half * 0.995F, cy - half * 0.535F, cx - half * 0.95F, cy - half * 0.5F);
        cx = this.mCenterX;
        cy = mCenterY;
        // The lower edge dips to 0.17h at the center line, then rises to the matching point on the
        // right, forming a shallow V.
        GeometryUtil.lineToBelow(mHalfSize, 0.17F, cy, path, cx);
        cx = this.mCenterX;
        half = mHalfSize;
        GeometryUtil.lineToAbove(half, 0.5F, mCenterY, path, 0.95F * half + cx);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(half * 0.995F + cx, cy - 0.535F * half, half * 0.995F + cx, cy - half * 0.575F);
        cx = this.mCenterX;
        half = mHalfSize;
        cy = mCenterY;
        path.quadTo(0.995F * half + cx, cy - half * 0.725F, 0.875F * half + cx, cy - half * 0.725F);
        cx = this.mCenterX;
        cy = mCenterY;
        GeometryUtil.finishAbove(mHalfSize, 0.125F, cy, path, cx);
        // The cap is drawn with the fill style and the right-gradient shader still set on the
        // paint from the right-panel step.
        PathDrawer.closeAndDraw(canvas, path, paint, true);
    }

    /**
     * Draws stroked segments whose positions are offsets of lineWidth from the bounds' center.
     * Butt and round caps alternate, and the paint is left with a butt cap at the end.
     */
    @Override
    public final void drawGlyph(Canvas canvas)
    {
        RectF bounds = this.mIconBounds;
        // Passes a negative amount equal to 2% of the bounds' width. With a width of 200, the
        // argument is -4.
        offsetX(-bounds.width() * 0.02F);
        Paint paint = this.mPaint;
        ViewHelper.setColor(new StringBuilder("#"), colorValue_base, paint);
        // The Cap constant is held in a local so the same butt cap can be restored between parts.
        Paint.Cap butt = Paint.Cap.BUTT;
        paint.setStrokeCap(butt);

        // First line part
        Path path = this.mPath;
        path.reset();
        // With lineWidth 100, this X is centerX - 49.25, near the left edge of the glyph.
        float x = bounds.centerX() - lineWidth * 0.4925F;
        float centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.38F, centerY, path, x);
        x = bounds.centerX() - lineWidth * 0.4925F;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.38F, centerY, path, x);
        // The value returned by drawAndGetCenterX becomes the base X of the next segment. It is
        // offset by 0.005 of lineWidth, which is 0.5 when lineWidth is 100.
        x = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds) - lineWidth * 0.005F;
        centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.0375F, centerY, path, x);
        float centerX = bounds.centerX();
        x = lineWidth * 0.265F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.1975F, centerY, path, x);
        // Again the next segment's X is built from the returned value, here plus 0.3615 of
        // lineWidth, rather than from the bounds.
        float drawnX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
        x = lineWidth * 0.3615F + drawnX;
        centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.3825F, centerY, path, x);
        centerX = bounds.centerX();
        x = lineWidth * 0.3615F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.025F, centerY, path, x);
        drawnX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
        x = lineWidth * 0.0025F + drawnX;
        centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.25F, centerY, path, x);
        x = bounds.centerX() - lineWidth * 0.195F;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(lineWidth, 0.1F, centerY, path, x);
        // Draws only the segments added since the last drawAndGetCenterX call, because this part's
        // path is not reset between helper calls.
        canvas.drawPath(path, paint);

        // Second line part
        Paint.Cap round = Paint.Cap.ROUND;
        // The round cap applies to this part and to the middle line. Parts drawn with the butt cap
        // end flush at their endpoints.
        paint.setStrokeCap(round);
        path.reset();
        x = bounds.centerX() - lineWidth * 0.4915F;
        centerY = bounds.centerY();
        PathHelper.moveToAbove(lineWidth, 0.3825F, centerY, path, x);
        x = bounds.centerX() - lineWidth * 0.005F;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(lineWidth, 0.0375F, centerY, path, x);
        drawnX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
        x = lineWidth * 0.3615F + drawnX;
        centerY = bounds.centerY();
        PathHelper.moveToAbove(lineWidth, 0.0275F, centerY, path, x);
        centerX = bounds.centerX();
        x = lineWidth * 0.0025F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(lineWidth, 0.25F, centerY, path, x);
        // The returned StringBuilder has colorValue_end appended, and the text is parsed by
        // Color.parseColor. That call throws IllegalArgumentException if the text is not a valid
        // color string, and the end color stays set for all later parts.
        paint.setColor(Color.parseColor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#").append(colorValue_end).toString()));

        // Third line part
        paint.setStrokeCap(butt);
        // Butt cap again for the right-hand segments, which mirror the first part with positive X
        // offsets.
        path.reset();
        centerX = bounds.centerX();
        x = lineWidth * 0.4925F + centerX;
        centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.38F, centerY, path, x);
        centerX = bounds.centerX();
        x = lineWidth * 0.4925F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.35F, centerY, path, x);
        drawnX = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds);
        x = lineWidth * 0.4925F + drawnX;
        centerY = bounds.centerY();
        PathHelper.moveToAbove(lineWidth, 0.3825F, centerY, path, x);
        centerX = bounds.centerX();
        x = lineWidth * 0.325F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.245F, centerY, path, x);
        x = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds) - lineWidth * 0.3615F;
        centerY = bounds.centerY();
        PathHelper.moveToBelow(lineWidth, 0.3825F, centerY, path, x);
        // The line ends exactly on bounds.centerY, with no fraction offset, at centerX - 0.3615 of
        // lineWidth.
        path.lineTo(bounds.centerX() - lineWidth * 0.3615F, bounds.centerY());
        x = GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds) - lineWidth * 0.3615F;
        centerY = bounds.centerY();
        PathHelper.moveToAbove(lineWidth, 0.03F, centerY, path, x);
        x = bounds.centerX() - lineWidth * 0.24F;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(lineWidth, 0.065F, centerY, path, x);
        canvas.drawPath(path, paint);

        // Middle line
        paint.setStrokeCap(round);
        path.reset();
        centerX = bounds.centerX();
        x = lineWidth * 0.4925F + centerX;
        centerY = bounds.centerY();
        PathHelper.moveToAbove(lineWidth, 0.35F, centerY, path, x);
        centerX = bounds.centerX();
        x = lineWidth * 0.4925F + centerX;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.3825F, centerY, path, x);
        // The start point of the next subpath comes from the helper's returned value minus 0.3615
        // of lineWidth.
        path.moveTo(GeometryUtil.drawAndGetCenterX(canvas, path, paint, bounds) - lineWidth * 0.3615F, bounds.centerY());
        x = bounds.centerX() - lineWidth * 0.3615F;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(lineWidth, 0.03F, centerY, path, x);
        canvas.drawPath(path, paint);
        // Restores the butt cap so later draws using mPaint do not inherit the round cap.
        paint.setStrokeCap(butt);
    }

    /**
     * Positions are measured inward from bounds.left and bounds.right rather than from the center.
     * That keeps the outline's corners a fixed lineWidth fraction from the edges.
     */
    @Override
    public final void drawStroke(Canvas canvas)
    {
        // Top part
        Path path = this.mPath;
        path.reset();
        RectF bounds = this.mIconBounds;
        float left = bounds.left;
        // With lineWidth 100 and bounds.left 0, the left edge runs at x = 2, from 18 to 31 above
        // center.
        float x = this.lineWidth * 0.02F + left;
        float centerY = bounds.centerY();
        PathHelper.moveToAbove(this.lineWidth, 0.18F, centerY, path, x);
        left = bounds.left;
        x = this.lineWidth * 0.02F + left;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(this.lineWidth, 0.31F, centerY, path, x);
        left = bounds.left;
        x = this.lineWidth * 0.02F + left;
        centerY = bounds.centerY();
        float size = this.lineWidth;
        // Three chained quadTo calls round the top-left corner. With lineWidth 100, the ends step
        // through (2.5, cy - 33), (12, cy - 37.7) and (14, cy - 37), measured from bounds.left.
        path.quadTo(x, centerY - size * 0.32F, size * 0.025F + bounds.left, bounds.centerY() - this.lineWidth * 0.33F);
        left = bounds.left;
        x = this.lineWidth * 0.06F + left;
        centerY = bounds.centerY();
        size = this.lineWidth;
        path.quadTo(x, centerY - size * 0.385F, size * 0.12F + bounds.left, bounds.centerY() - this.lineWidth * 0.377F);
        left = bounds.left;
        x = this.lineWidth * 0.13F + left;
        centerY = bounds.centerY();
        size = this.lineWidth;
        path.quadTo(x, centerY - size * 0.375F, size * 0.14F + bounds.left, bounds.centerY() - this.lineWidth * 0.37F);
        float centerX = bounds.centerX();
        centerY = bounds.centerY();
        // The top edge meets the center line at only 0.09 of lineWidth above center, lower than
        // the 0.37 at the corners, so the top edge forms a dip.
        GeometryUtil.lineToAbove(this.lineWidth, 0.09F, centerY, path, centerX);
        x = bounds.right - this.lineWidth * 0.14F;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(this.lineWidth, 0.37F, centerY, path, x);
        x = bounds.right - this.lineWidth * 0.13F;
        centerY = bounds.centerY();
        size = this.lineWidth;
        path.quadTo(x, centerY - 0.375F * size, bounds.right - size * 0.12F, bounds.centerY() - this.lineWidth * 0.377F);
        x = bounds.right - this.lineWidth * 0.06F;
        centerY = bounds.centerY();
        size = this.lineWidth;
        path.quadTo(x, centerY - 0.385F * size, bounds.right - size * 0.025F, bounds.centerY() - this.lineWidth * 0.33F);
        x = bounds.right - this.lineWidth * 0.02F;
        centerY = bounds.centerY();
        size = this.lineWidth;
        path.quadTo(x, centerY - size * 0.32F, bounds.right - size * 0.02F, bounds.centerY() - this.lineWidth * 0.31F);
        x = bounds.right - this.lineWidth * 0.02F;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(this.lineWidth, 0.32F, centerY, path, x);
        x = bounds.right - this.lineWidth * 0.02F;
        centerY = bounds.centerY();
        size = this.lineWidth;
        float endX = bounds.right - size * 0.075F;
        float endCenterY = bounds.centerY();
        // Bottom-right corner, ending 0.075 of lineWidth in from the right edge and 0.37 below
        // center. The bottom part repeats it mirrored on the left.
        path.quadTo(x, size * 0.365F + centerY, endX, this.lineWidth * 0.37F + endCenterY);
        x = bounds.right - this.lineWidth * 0.245F;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(this.lineWidth, 0.37F, centerY, path, x);
        x = bounds.right - this.lineWidth * 0.245F;
        centerY = bounds.centerY();
        GeometryUtil.lineToAbove(this.lineWidth, 0.01F, centerY, path, x);
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // Ends at 0.195 of lineWidth below center on the center line. The finishing helper
        // receives the path for this last segment.
        GeometryUtil.finishBelow(this.lineWidth, 0.195F, centerY, path, centerX);
        Paint paint = this.mPaint;
        // Drawn with mPaint as left by earlier calls, since no style, shader, cap or color is set
        // in this method.
        canvas.drawPath(path, paint);

        // Bottom part
        path.reset();
        left = bounds.left;
        x = this.lineWidth * 0.02F + left;
        centerY = bounds.centerY();
        // The bottom part starts on the left edge 0.32 of lineWidth below center, mirroring the
        // right side's lower run in the top part.
        PathHelper.moveToBelow(this.lineWidth, 0.32F, centerY, path, x);
        left = bounds.left;
        x = this.lineWidth * 0.02F + left;
        centerY = bounds.centerY();
        size = this.lineWidth;
        endX = size * 0.075F + bounds.left;
        endCenterY = bounds.centerY();
        // With lineWidth 100 and bounds.left 0, this corner ends at (7.5, cy + 37).
        path.quadTo(x, 0.365F * size + centerY, endX, this.lineWidth * 0.37F + endCenterY);
        left = bounds.left;
        x = this.lineWidth * 0.245F + left;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(this.lineWidth, 0.37F, centerY, path, x);
        left = bounds.left;
        x = this.lineWidth * 0.245F + left;
        centerY = bounds.centerY();
        GeometryUtil.lineToBelow(this.lineWidth, 0.02F, centerY, path, x);
        left = bounds.left;
        x = this.lineWidth * 0.02F + left;
        centerY = bounds.centerY();
        // Closes on the left edge 0.155 of lineWidth above center.
        GeometryUtil.finishAbove(this.lineWidth, 0.155F, centerY, path, x);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The base class draws first, so the icon is painted over whatever super.onDraw renders.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // Passes the fixed arguments 16 and 90. The canvas parameter is not used.
        setColorValue(16, 90);
    }

    /**
     * Hands context and config to BaseIcon. No fields are set here.
     */
    public StrokeIconView(Context context, IconConfig config)
    {
        super(context, config);
    }

}
