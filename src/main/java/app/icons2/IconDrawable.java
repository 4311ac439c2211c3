/*
 * Draws a vector icon on an Android Canvas by building Path contours whose points are fractions of
 * the icon size, measured from the centre of bounds, so the shape scales with size. drawFill and
 * drawStroke first set the shared centerX, centerY and halfSize fields, then call drawFirstPath
 * and drawSecondPath, which read those fields. For that reason the two path methods should only
 * run after one of those two methods. drawFill also applies a gradient shader to the second path
 * and resets the shared paint afterwards. drawGlyph works alone: it measures from the full size
 * instead of halfSize and switches the paint style between its pieces.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.util.ColorStringBuilder;

public final class IconDrawable extends BaseIcon {

    public IconDrawable(Context c, IconConfig s) {
        super(c, s);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The fixed integer arguments go straight to the inherited applyIp13Colors, and the canvas
        // parameter is not used.
        applyIp13Colors(31, 180);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        final RectF bounds = this.bounds;

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // halfSize is the unit for every path offset. With size 100 it is 50, so a factor of 0.9
        // puts a point 45 px left of centerX.
        halfSize = size * 0.5f;

        float arrowHalf = halfSize * 0.85f;

        // arrowHalf is 0.85 of halfSize. With size 100 it is 42.5, so the gradient runs
        // horizontally from centerX to centerX + 42.5. The 0.5f and 1f are passed through as
        // given.
        setGradient(centerX, centerY, centerX + arrowHalf, centerY, 0.5f, 1f);

        // centerX is replaced by the value that ArcMath.applyColorCenterX returns, which also
        // receives the paint. Both path methods below therefore use this returned x, not
        // bounds.centerX().
        centerX = ArcMath.applyColorCenterX(new StringBuilder("#"), colorKey, paint, bounds);
        centerY = bounds.centerY();
        halfSize = size * 0.5f;

        drawFirstPath(canvas);

        // The shader is set only after the first path, so drawFirstPath paints with whatever state
        // the paint already had.
        paint.setShader(shader);
        drawSecondPath(canvas);

        // reset clears the shader and every other paint setting, so later draws do not inherit the
        // gradient. Anti-aliasing is turned back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Both constants are used only as arguments to ArcMath.shiftedX in drawSecondPath.
     */
    private static final float MAX_SHIFT = 38.5f, START_ZONE_RADIUS = 100f;

    /**
     * Draws three separate shapes left of centre. Each one is rebuilt after path.reset() and
     * painted at once with the current paint.
     */
    public final void drawFirstPath(Canvas canvas) {
        path.reset();

        ArcMath.moveToAbove(halfSize, 0.18f, centerY, path, centerX - halfSize * 0.9f);

        GeometryUtil.lineToBelow(halfSize, 0.1f, centerY, path, centerX - halfSize * 0.705f);
        path.quadTo(centerX - halfSize * 0.675f, centerY + halfSize * 0.145f, centerX - halfSize * 0.65f, centerY + halfSize * 0.1f);
        GeometryUtil.lineToAbove(halfSize, 0.18f, centerY, path, centerX - halfSize * 0.46f);

        path.quadTo(centerX - halfSize * 0.43f, centerY - halfSize * 0.205f, centerX - halfSize * 0.4f, centerY - halfSize * 0.1825f);
        path.quadTo(centerX - halfSize * 0.35f, centerY - halfSize * 0.15f, centerX - halfSize * 0.375f, centerY - halfSize * 0.115f);

        GeometryUtil.lineToBelow(halfSize, 0.2f, centerY, path, centerX - halfSize * 0.6f);
        path.quadTo(centerX - halfSize * 0.675f, centerY + halfSize * 0.26f, centerX - halfSize * 0.76f, centerY + halfSize * 0.2f);
        GeometryUtil.lineToAbove(halfSize, 0.1f, centerY, path, centerX - halfSize * 0.97f);

        // The last quad ends at x = centerX - 0.9·halfSize, y = centerY - 0.18·halfSize, the same
        // x and fraction that the opening moveToAbove call received.
        path.quadTo(centerX - halfSize * 0.999f, centerY - halfSize * 0.14f, centerX - halfSize * 0.97f, centerY - halfSize * 0.18f);
        path.quadTo(centerX - halfSize * 0.935f, centerY - halfSize * 0.205f, centerX - halfSize * 0.9f, centerY - halfSize * 0.18f);

        path.close();
        canvas.drawPath(path, paint);

        path.reset();

        ArcMath.moveToAbove(halfSize, 0.15f, centerY, path, centerX - halfSize * 0.33f);

        GeometryUtil.lineToBelow(halfSize, 0.18f, centerY, path, centerX - halfSize * 0.33f);

        path.quadTo(centerX - halfSize * 0.33f, centerY + halfSize * 0.215f, centerX - halfSize * 0.3f, centerY + halfSize * 0.225f);
        path.quadTo(centerX - halfSize * 0.25f, centerY + halfSize * 0.225f, centerX - halfSize * 0.25f, centerY + halfSize * 0.18f);

        GeometryUtil.lineToAbove(halfSize, 0.15f, centerY, path, centerX - halfSize * 0.25f);

        path.quadTo(centerX - halfSize * 0.25f, centerY - halfSize * 0.185f, centerX - halfSize * 0.285f, centerY - halfSize * 0.18f);

        path.quadTo(centerX - halfSize * 0.33f, centerY - halfSize * 0.185f, centerX - halfSize * 0.33f, centerY - halfSize * 0.15f);

        canvas.drawPath(path, paint);

        path.reset();

        // The third shape sits wholly above centre, with vertical offsets between 0.195 and 0.335
        // of halfSize.
        ArcMath.moveToAbove(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.3f);

        GeometryUtil.lineToAbove(halfSize, 0.275f, centerY, path, centerX - halfSize * 0.345f);
        path.quadTo(centerX - halfSize * 0.355f, centerY - halfSize * 0.265f, centerX - halfSize * 0.345f, centerY - halfSize * 0.25f);
        GeometryUtil.lineToAbove(halfSize, 0.205f, centerY, path, centerX - halfSize * 0.3f);
        path.quadTo(centerX - halfSize * 0.285f, centerY - halfSize * 0.195f, centerX - halfSize * 0.275f, centerY - halfSize * 0.205f);
        GeometryUtil.lineToAbove(halfSize, 0.25f, centerY, path, centerX - halfSize * 0.235f);

        path.quadTo(centerX - halfSize * 0.215f, centerY - halfSize * 0.265f, centerX - halfSize * 0.235f, centerY - halfSize * 0.285f);

        GeometryUtil.lineToAbove(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.275f);

        path.quadTo(centerX - halfSize * 0.285f, centerY - halfSize * 0.335f, centerX - halfSize * 0.3f, centerY - halfSize * 0.325f);

        canvas.drawPath(path, paint);
    }


    /**
     * shiftedCenterX is derived from bounds, both constants and centerX. Only the first contour
     * below uses it, while the ring on the right stays anchored to centerX.
     */
    public final void drawSecondPath(Canvas canvas) {
        shiftedCenterX = ArcMath.shiftedX(bounds, MAX_SHIFT, START_ZONE_RADIUS, centerX);


        path.reset();

        // This contour repeats the first contour of drawFirstPath with shiftedCenterX in place of
        // centerX, so an edit to one should be copied to the other.
        ArcMath.moveToAbove(halfSize, 0.18f, centerY, path, shiftedCenterX - halfSize * 0.9f);

        GeometryUtil.lineToBelow(halfSize, 0.1f, centerY, path, shiftedCenterX - halfSize * 0.705f);
        path.quadTo(shiftedCenterX - halfSize * 0.675f, centerY + halfSize * 0.145f, shiftedCenterX - halfSize * 0.65f, centerY + halfSize * 0.1f);
        GeometryUtil.lineToAbove(halfSize, 0.18f, centerY, path, shiftedCenterX - halfSize * 0.46f);

        path.quadTo(shiftedCenterX - halfSize * 0.43f, centerY - halfSize * 0.205f, shiftedCenterX - halfSize * 0.4f, centerY - halfSize * 0.1825f);
        path.quadTo(shiftedCenterX - halfSize * 0.35f, centerY - halfSize * 0.15f, shiftedCenterX - halfSize * 0.375f, centerY - halfSize * 0.115f);

        GeometryUtil.lineToBelow(halfSize, 0.2f, centerY, path, shiftedCenterX - halfSize * 0.6f);
        path.quadTo(shiftedCenterX - halfSize * 0.675f, centerY + halfSize * 0.26f, shiftedCenterX - halfSize * 0.76f, centerY + halfSize * 0.2f);
        GeometryUtil.lineToAbove(halfSize, 0.1f, centerY, path, shiftedCenterX - halfSize * 0.97f);

        path.quadTo(shiftedCenterX - halfSize * 0.999f, centerY - halfSize * 0.14f, shiftedCenterX - halfSize * 0.97f, centerY - halfSize * 0.18f);
        path.quadTo(shiftedCenterX - halfSize * 0.935f, centerY - halfSize * 0.205f, shiftedCenterX - halfSize * 0.9f, centerY - halfSize * 0.18f);

        path.close();
        canvas.drawPath(path, paint);

        path.reset();

        // The inner contour of the right-hand ring spans x from centerX + 0.465·halfSize to about
        // +0.925·halfSize.
        ArcMath.moveToAbove(halfSize, 0.105f, centerY, path, centerX + halfSize * 0.55f);

        GeometryUtil.lineToAbove(halfSize, 0.105f, centerY, path, centerX + halfSize * 0.815f);
        path.quadTo(centerX + halfSize * 0.915f, centerY - halfSize * 0.08f, centerX + halfSize * 0.91f, centerY);

        path.quadTo(centerX + halfSize * 0.925f, centerY + halfSize * 0.1f, centerX + halfSize * 0.815f, centerY + halfSize * 0.135f);
        GeometryUtil.lineToBelow(halfSize, 0.135f, centerY, path, centerX + halfSize * 0.575f);

        path.quadTo(centerX + halfSize * 0.475f, centerY + halfSize * 0.11f, centerX + halfSize * 0.465f, centerY);

        path.quadTo(centerX + halfSize * 0.485f, centerY - halfSize * 0.105f, centerX + halfSize * 0.55f, centerY - halfSize * 0.105f);

        path.close();

        // The inner and outer contours form a ring under even-odd filling
        path.setFillType(Path.FillType.EVEN_ODD);

        // The outer contour is added to the same path without a reset, so one drawPath call paints
        // both contours. It spans x from 0.385 to 0.995 of halfSize right of centre.
        ArcMath.moveToAbove(halfSize, 0.185f, centerY, path, centerX + halfSize * 0.55f);

        GeometryUtil.lineToAbove(halfSize, 0.185f, centerY, path, centerX + halfSize * 0.815f);
        path.quadTo(centerX + halfSize * 0.995f, centerY - halfSize * 0.15f, centerX + halfSize * 0.995f, centerY);
        path.quadTo(centerX + halfSize * 0.995f, centerY + halfSize * 0.175f, centerX + halfSize * 0.825f, centerY + halfSize * 0.215f);
        GeometryUtil.lineToBelow(halfSize, 0.215f, centerY, path, centerX + halfSize * 0.55f);

        path.quadTo(centerX + halfSize * 0.375f, centerY + halfSize * 0.175f, centerX + halfSize * 0.385f, centerY);

        path.quadTo(centerX + halfSize * 0.385f, centerY - halfSize * 0.15f, centerX + halfSize * 0.55f, centerY - halfSize * 0.185f);

        canvas.drawPath(path, paint);
    }


    @Override
    public final void drawStroke(Canvas canvas) {
        final RectF bounds = this.bounds;

        // centerX is recomputed from bounds here, so unlike drawFill the shapes are not moved by
        // applyColorCenterX. The paint is used with whatever style and shader it currently has.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        halfSize = size * 0.5f;

        drawFirstPath(canvas);

        drawSecondPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        Paint p = this.paint;

        // Round caps and joins shape the ends and corners of the stroked open segments below.
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        ViewHelper.setColor(new StringBuilder("#"), colorKey, p);

        Path pp = this.path;
        pp.reset();

        final RectF b = this.bounds;
        final float s = this.size;

        // Offsets here multiply the full size s. With s = 100 the first point lies 49.5 px left of
        // centre.
        ArcMath.moveToAbove(s, 0.04f, b.centerY(), pp, b.centerX() - 0.495f * s);
        GeometryUtil.lineToBelow(s, 0.075f, b.centerY(), pp, b.centerX() - 0.41f * s);
        pp.quadTo(b.centerX() - 0.35f * s, b.centerY() + 0.175f * s, b.centerX() - 0.3f * s, b.centerY() + 0.075f * s);
        GeometryUtil.lineToAbove(s, 0.04f, b.centerY(), pp, b.centerX() - 0.215f * s);

        // drawCenterX also receives the canvas, path and paint, and its return value, minus
        // 0.15·s, sets where the next segment starts.
        float left = GeometryUtil.drawCenterX(canvas, pp, p, b) - 0.15f * s;
        ArcMath.moveToAbove(s, 0.04f, b.centerY(), pp, left);
        GeometryUtil.lineToBelow(s, 0.125f, b.centerY(), pp, b.centerX() - 0.15f * s);

        canvas.drawPath(pp, p);


        // The small four-point shape that follows is filled rather than stroked.
        p.setStyle(Paint.Style.FILL);

        pp.reset();

        ArcMath.moveToAbove(s, 0.15f, b.centerY(), pp, b.centerX() - 0.15f * s);
        GeometryUtil.lineToAbove(s, 0.1175f, b.centerY(), pp, b.centerX() - 0.115f * s);
        GeometryUtil.lineToAbove(s, 0.085f, b.centerY(), pp, b.centerX() - 0.15f * s);
        GeometryUtil.lineToOffset(s, 0.1175f, b.centerY(), pp, b.centerX() - 0.185f * s);

        canvas.drawPath(pp, p);

        Paint.Style style = Paint.Style.STROKE;
        StringBuilder builder = ColorStringBuilder.styleBuilder(p, style, "#");

        // styleBuilder is given the STROKE style, and the next segment starts 0.085·s left of the
        // x returned by colorResetCenterX.
        float start = GeometryUtil.colorResetCenterX(builder, label, p, pp, b) - 0.085f * s;
        ArcMath.moveToAbove(s, 0.04f, b.centerY(), pp, start);
        GeometryUtil.lineToBelow(s, 0.075f, b.centerY(), pp, b.centerX());
        pp.quadTo(b.centerX() + 0.06f * s, b.centerY() + 0.175f * s, b.centerX() + 0.11f * s, b.centerY() + 0.075f * s);
        GeometryUtil.lineToAbove(s, 0.04f, b.centerY(), pp, b.centerX() + 0.195f * s);

        canvas.drawPath(pp, p);

        // The style is set to STROKE again, explicitly, before the rounded outline is built.
        p.setStyle(Paint.Style.STROKE);

        PathHelper.applyColorReset(new StringBuilder("#"), label, p, pp);

        // This oval is 0.11·s wide and 0.165·s tall. Because Android angles grow clockwise with y
        // pointing down, addArc from 90° sweeping -180° traces the right half from bottom to top.
        rectF.set(b.centerX() + 0.375f * s, b.centerY() - 0.04f * s, b.centerX() + 0.485f * s, b.centerY() + 0.125f * s);

        pp.addArc(rectF, 90, -180);
        GeometryUtil.lineToAbove(s, 0.04f, b.centerY(), pp, b.centerX() + 0.285f * s);

        rectF.set(b.centerX() + 0.235f * s, b.centerY() - 0.04f * s, b.centerX() + 0.335f * s, b.centerY() + 0.125f * s);

        // arcTo without forceMoveTo links the current point to the arc start at the top of the
        // second oval, then traces its left half down to the bottom. close() joins that point back
        // to the first arc.
        pp.arcTo(rectF, 270, -180);
        pp.close();

        canvas.drawPath(pp, p);

    }
}
