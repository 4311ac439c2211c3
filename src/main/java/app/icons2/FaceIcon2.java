/*
 * Draws one icon onto a Canvas through the hooks of BaseIcon. drawStroke and drawFill both
 * recompute the centre (cx, cy) and radius from rect and size, then call drawLowerArc followed by
 * drawUpperArc, switching the paint style between the two calls. Both arc methods work on the
 * shared path, paint, arcX, arcY and arcHalf fields, so cx, cy and radius must be set before they
 * run. drawGlyph draws a separate set of strokes and circles, placed as fractions of size measured
 * from the edges of rect.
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

/**
 * All drawing reuses the inherited path and paint, so each segment resets the path before building
 * the next shape.
 */
public final class FaceIcon2 extends BaseIcon {
    public FaceIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        RectF rect = this.rect;
        this.cx = rect.centerX();
        this.cy = rect.centerY();
        // Radius is half the icon size; for example, a size of 200 gives a radius of 100 and a
        // stroke width of 200/250 = 0.8.
        this.radius = this.size * (float)0.5;
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.size / (float)250);
        // The lower shapes are filled, while the upper arc's outline is stroked; drawUpperArc then
        // switches the paint to FILL for its inner circle.
        this.drawLowerArc(canvas);
        paint.setStyle(Paint.Style.STROKE);
        this.drawUpperArc(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.colorHex));
        android.graphics.Path path = this.path;
        path.reset();
        RectF rect = this.rect;
        float left = rect.left;
        float size = this.size;
        // Coordinates here are given as fractions of size from rect.left and rect.top, not from
        // the centre and radius used by the arc methods.
        ArcMath.moveToBelow(size, 0.27F, rect.top, path, left + size * 0.018F);
        float lineLeft = rect.left;
        float lineSize = this.size;
        GeometryUtil.lineToBelow(lineSize, 0.57F, rect.top, path, lineLeft + lineSize * 0.018F);
        float quadLeft = rect.left;
        float quadTop = rect.top;
        size = this.size;
        // With size 100, the control point is at (left+5.5, top+72.5) and the curve ends at
        // (left+21, top+65.5).
        path.quadTo(quadLeft + size * 0.055F, quadTop + size * 0.725F, quadLeft + size * 0.21F, quadTop + size * 0.655F);
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToBelow(this.size, 0.425F, rect.top, path, rect.left + this.size * 0.018F);
        GeometryUtil.lineToBelow(this.size, 0.425F, rect.top, path, rect.left + this.size * 0.18F);
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToBelow(this.size, 0.39F, rect.top, path, rect.left + this.size * 0.262F);
        GeometryUtil.lineToBelow(this.size, 0.56F, rect.top, path, rect.left + this.size * 0.262F);
        quadLeft = rect.left;
        quadTop = rect.top;
        size = this.size;
        path.quadTo(quadLeft + size * 0.28F, quadTop + size * 0.68F, quadLeft + size * 0.4F, quadTop + size * 0.67F);
        quadLeft = rect.left;
        size = this.size;
        quadTop = rect.top;
        // This second curve ends at 0.56 of size, the same height as the line that started at
        // 0.39, so the stroke returns upward symmetrically.
        path.quadTo(quadLeft + 0.49F * size, quadTop + 0.655F * size, quadLeft + 0.502F * size, quadTop + 0.56F * size);
        GeometryUtil.lineToBelow(this.size, 0.39F, rect.top, path, rect.left + this.size * 0.502F);
        // highlightHex is used only here; every earlier segment in this method was drawn in
        // colorHex, which is set at the top.
        PathHelper.applyColorAndReset(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), this.highlightHex, paint, path);
        // This x is measured from rect.right, so the stroke keeps its place against the right edge
        // whatever the width.
        float rightX = rect.right - this.size * 0.388F;
        ArcMath.moveToBelow(this.size, 0.27F, rect.top, path, rightX);
        GeometryUtil.lineToBelow(this.size, 0.56F, rect.top, path, rightX);
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToBelow(this.size, 0.395F, rect.top, path, rect.right - this.size * 0.019F);
        GeometryUtil.lineToBelow(this.size, 0.705F, rect.top, path, rect.right - this.size * 0.019F);
        canvas.drawPath(path, paint);
        // The circles use whatever style the paint already holds, because drawGlyph never sets a
        // style itself.
        canvas.drawCircle(rect.right - this.size * 0.258F, rect.top + this.size * 0.55F, this.size * 0.13F, paint);
        canvas.drawCircle(rect.right - this.size * 0.023F, rect.top + this.size * 0.305F, this.size * 0.01F, paint);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        RectF rect = this.rect;
        this.cx = rect.centerX();
        this.cy = rect.centerY();
        float size = this.size;
        this.radius = size * (float)0.5;
        // The gradient runs from the centre to cx plus 0.275 of size, so with size 200 it ends 55
        // pixels to the right.
        this.setGradient(this.cx, this.cy, this.cx + size * (float)0.5 * (float)0.55, this.cy, (float)0.5, (float)1);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Unlike drawStroke, which derives the stroke width from size, this pass uses one tenth of
        // strokeWidth.
        paint.setStrokeWidth(this.strokeWidth / (float)10);
        paint.setColor(Color.parseColor("#" + this.colorHex));
        this.drawLowerArc(canvas);
        // The shader is attached only after the lower shapes are drawn, so only the upper arc is
        // painted with the gradient.
        paint.setShader(this.shader);
        paint.setStyle(Paint.Style.STROKE);
        this.drawUpperArc(canvas);
        // reset removes the gradient shader from the shared paint so later draws don't inherit it;
        // reset also clears anti-aliasing, which is why it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawUpperArc(Canvas canvas) {
        android.graphics.Path path = this.path;
        path.reset();
        ArcMath.moveToAbove(this.radius, 0.425F, this.cy, path, this.cx + this.radius * 0.14F);
        GeometryUtil.lineToBelow(this.radius, 0.1F, this.cy, path, this.cx + this.radius * 0.14F);
        // Centre of the ring arc, computed from rect; the same arguments are repeated at the
        // circle below so that both shapes share this centre.
        this.arcX = ArcMath.percentRightOf(this.rect, 22.0F, 100.0F, this.cx);
        this.arcY = GeometryUtil.percentBelow(this.rect, 4.5F, 100.0F, this.cy);
        this.arcHalf = this.radius * (float)0.3;
        // The arc starts at its leftmost point (180°) and sweeps 300° counter-clockwise; because
        // forceMoveTo is false, a line joins the current point to the arc's start.
        path.arcTo(this.arcX - this.arcHalf, this.arcY - this.arcHalf, this.arcX + this.arcHalf, this.arcY + this.arcHalf, 180.0F, -300.0F, false);
        GeometryUtil.lineToEndPoint(this.radius, 0.425F, this.cy, path, this.cx + this.radius * 0.29F);
        Paint paint = this.paint;
        // The outline is drawn with the caller's style, which is STROKE in both drawStroke and
        // drawFill.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The circle is added to the path that still holds the outline, so with EVEN_ODD the area
        // enclosed by both shapes is left unpainted on the fill pass.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.arcX = ArcMath.percentRightOf(this.rect, 22.0F, 100.0F, this.cx);
        this.arcY = GeometryUtil.percentBelow(this.rect, 4.5F, 100.0F, this.cy);
        // The inner circle's radius is half that of the arc (0.15 against 0.3 of radius).
        this.arcHalf = this.radius * (float)0.15000000000000002;
        path.addCircle(this.arcX, this.arcY, this.arcHalf, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * The shapes are placed by offsets in units of radius from (cx, cy); with a radius of 100, the
     * first vertical edge sits 96 pixels left of centre.
     */
    public final void drawLowerArc(Canvas canvas) {
        Path path = this.path;
        path.reset();
        ArcMath.moveToAbove(this.radius, 0.425F, this.cy, path, this.cx - this.radius * (float)0.96);
        GeometryUtil.lineToBelow(this.radius, 0.1F, this.cy, path, this.cx - this.radius * 0.96F);
        float controlX = this.cx + this.radius * -0.95F;
        float baseY = this.cy;
        path.quadTo(controlX, baseY + this.radius * 0.25F, this.cx + this.radius * -0.825F, baseY + this.radius * 0.335F);
        controlX = this.cx + this.radius * -0.675F;
        baseY = this.cy;
        path.quadTo(controlX, baseY + this.radius * 0.425F, this.cx + this.radius * -0.51F, baseY + this.radius * 0.35F);
        GeometryUtil.lineToBelow(this.radius, 0.215F, this.cy, path, this.cx - this.radius * 0.58F);
        controlX = this.cx + this.radius * -0.775F;
        baseY = this.cy;
        path.quadTo(controlX, baseY + this.radius * 0.275F, this.cx + this.radius * -0.81F, baseY + this.radius * 0.1F);
        // These four lines trace a small rectangle between 0.59 and 0.81 of radius left of centre
        // before the contour is closed.
        GeometryUtil.lineToAbove(this.radius, 0.0525F, this.cy, path, this.cx - this.radius * 0.81F);
        GeometryUtil.lineToAbove(this.radius, 0.0525F, this.cy, path, this.cx - this.radius * 0.59F);
        GeometryUtil.lineToAbove(this.radius, 0.215F, this.cy, path, this.cx - this.radius * 0.59F);
        GeometryUtil.lineToAbove(this.radius, 0.215F, this.cy, path, this.cx - this.radius * 0.81F);
        GeometryUtil.lineToEndPoint(this.radius, 0.425F, this.cy, path, this.cx - this.radius * 0.81F);
        android.graphics.Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToAbove(this.radius, 0.21F, this.cy, path, this.cx - this.radius * (float)0.52);
        GeometryUtil.lineToBelow(this.radius, 0.1F, this.cy, path, this.cx - this.radius * (float)0.52);
        this.arcX = ArcMath.percentLeftOf(this.rect, 11.0F, 100.0F, this.cx);
        this.arcY = GeometryUtil.percentBelow(this.rect, 4.5F, 100.0F, this.cy);
        this.arcHalf = this.radius * 0.3F;
        float arcCenterX = this.arcX;
        float half = this.arcHalf;
        float arcCenterY = this.arcY;
        // Starting at 180° and sweeping -180° traces the top half of a circle of radius
        // 0.3·radius.
        path.arcTo(arcCenterX - half, arcCenterY - half, arcCenterX + half, arcCenterY + half, 180.0F, -180.0F, false);
        GeometryUtil.lineToAbove(this.radius, 0.21F, this.cy, path, this.cx + this.radius * 0.08F);
        GeometryUtil.lineToAbove(this.radius, 0.21F, this.cy, path, this.cx - this.radius * 0.08F);
        GeometryUtil.lineToBelow(this.radius, 0.08F, this.cy, path, this.cx - this.radius * 0.08F);
        this.arcX = ArcMath.percentLeftOf(this.rect, 11.0F, 100.0F, this.cx);
        this.arcY = GeometryUtil.percentBelow(this.rect, 4.5F, 100.0F, this.cy);
        this.arcHalf = this.radius * (float)0.14;
        arcCenterX = this.arcX;
        half = this.arcHalf;
        arcCenterY = this.arcY;
        // The inner arc, of radius 0.14·radius, runs from 0° clockwise through the bottom to 180°,
        // so together with the outer top arc it encloses a curved band.
        path.arcTo(arcCenterX - half, arcCenterY - half, arcCenterX + half, arcCenterY + half, 0.0F, 180.0F, false);
        GeometryUtil.lineToEndPoint(this.radius, 0.21F, this.cy, path, this.cx - this.radius * 0.36F);
        paint = this.paint;
        canvas.drawPath(path, paint);
        // Every shape drawn after this point is filled, whatever style the caller had set.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // This draws a rectangle from 0.8 to 0.96 of radius right of centre, spanning 0.21 of
        // radius above cy to 0.385 below.
        ArcMath.moveToAbove(this.radius, 0.21F, this.cy, path, this.cx + this.radius * 0.96F);
        GeometryUtil.lineToBelow(this.radius, 0.385F, this.cy, path, this.cx + this.radius * 0.96F);
        GeometryUtil.lineToBelow(this.radius, 0.385F, this.cy, path, this.cx + this.radius * 0.8F);
        GeometryUtil.lineToEndPoint(this.radius, 0.21F, this.cy, path, this.cx + this.radius * 0.8F);
        paint = this.paint;
        canvas.drawPath(path, paint);
        this.arcX = ArcMath.percentRightOf(this.rect, 44.0F, 100.0F, this.cx);
        this.arcY = GeometryUtil.percentAbove(this.rect, 18.0F, 100.0F, this.cy);
        this.arcHalf = this.radius * (float)0.08;
        arcCenterX = this.arcX;
        arcCenterY = this.arcY;
        half = this.arcHalf;
        // The circle is drawn directly rather than added to the path, so it is unaffected by the
        // path's fill type.
        canvas.drawCircle(arcCenterX, arcCenterY, half, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the colour range is set.
        this.setColorRange(36, 90);
    }
}
