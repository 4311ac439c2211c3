/*
 * Draws a round face-like icon on an Android Canvas in layers. drawFill paints a solid upper
 * contour and then lower shapes shaded with a gradient, drawGlyph paints detail shapes and an
 * oval, and drawStroke outlines the upper contour before filling the lower shapes. Every entry
 * point first sets the shared fields cx, cy and radius from bounds, because drawUpperArc and
 * drawLowerOutline read those fields rather than taking arguments. The helpers also overwrite
 * pointX, pointY and arcRadius as scratch values and build into one shared path and paint, so the
 * order of setup, path resets and paint resets in each caller decides what gets drawn.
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

public final class FaceIcon3 extends BaseIcon {

    @Override
    public final void drawFill(Canvas canvas) {
        RectF rectF = this.bounds;
        // The gradient runs horizontally along the centre row, from 0.35·size left of centre to
        // 0.05·size right of it; with size 200 that is cx − 70 to cx + 10. this.shader is applied
        // only after the first paint.reset below.
        createGradient(rectF.centerX() - size * 0.35F,
                rectF.centerY(), rectF.centerX() + (size * 0.05F),
                rectF.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        boolean antiAlias = true;
        ViewHelper.setColor(new StringBuilder("#"), label1, paint);
        paint.setStyle(Paint.Style.FILL);

        // cx, cy and radius must be set before drawUpperArc, which reads them; radius is half of
        // size, so size 200 gives radius 100.
        cx = rectF.centerX();
        cy = rectF.centerY();
        float radius = this.size * 0.5F;
        this.radius = radius;
        this.drawUpperArc(canvas);

        // The reset clears the solid colour used for the upper contour, so the lower shapes are
        // painted with the gradient shader alone, with anti-aliasing and dithering switched back
        // on.
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        paint.setDither(antiAlias);

        Path path = this.path;
        // drawLowerOutline appends to path without clearing it, so this reset drops the upper
        // contour; without it the upper shape would be painted again with the gradient.
        path.reset();
        this.drawLowerOutline(canvas);
        // Resetting again keeps the shader from carrying into later draws that reuse this paint.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        Paint paint = this.paint;
        ViewHelper.setColor(new StringBuilder("#"), label1, paint);

        RectF rectF = this.bounds;
        this.cx = rectF.centerX();
        cy = rectF.centerY();
        float radius = this.size * 0.5F;
        this.radius = radius;

        ViewHelper.setColor(new StringBuilder("#"), label2, paint);
        // Both label2 arcs are open (useCenter false) and each sweeps 210°, from 125° on the left
        // and from 200° on the right; with radius 100 each circle has a radius of 26.5.
        this.pointX = ArcMath.offsetLeft(rectF, 33.75F, 100.0F, this.cx);
        float leftY = GeometryUtil.offsetUp(rectF, 32.75F, 100.0F, cy);
        this.pointY = leftY;
        float arcRadius = this.radius * 0.265F;
        this.arcRadius = arcRadius;
        float leftX = this.pointX;
        canvas.drawArc(leftX - arcRadius, leftY - arcRadius, leftX + arcRadius, leftY + arcRadius, 125.0F, 210.0F, false, paint);

        // mirrored arc on the right side
        this.pointX = ArcMath.offsetRight(rectF, 33.75F, 100.0F, this.cx);
        float rightY = GeometryUtil.offsetUp(rectF, 32.75F, 100.0F, cy);
        this.pointY = rightY;
        float rightX = this.pointX;
        // Reads back the value stored for the left arc, so both arcs have the same size.
        arcRadius = this.arcRadius;
        canvas.drawArc(rightX - arcRadius, rightY - arcRadius, rightX + arcRadius, rightY + arcRadius, 200.0F, 210.0F, false, paint);

        ViewHelper.setColor("#", label1, paint);
        // The oval is 1.98r wide but only 1.8 × 0.99r tall, and it sits lower than centre: with r
        // = 100 it spans from cy − 86.13 to cy + 92.07.
        float ovalRadius = this.radius * 0.99F;
        this.arcRadius = ovalRadius;
        float centerX = this.cx;
        float centerY = this.cy;
        canvas.drawOval(centerX - ovalRadius, centerY - 0.87F * ovalRadius, centerX + ovalRadius, centerY + ovalRadius * 0.93F, paint);

        ViewHelper.setColor("#", label2, paint);
        this.pointX = ArcMath.offsetLeft(rectF, 1.0F, 100.0F, this.cx);
        this.pointY = GeometryUtil.offsetDown(rectF, 1.0F, 100.0F, cy);
        Path path = this.path;
        path.reset();
        float x = this.pointX;
        float r = this.radius;
        float y = this.pointY;
        ArcMath.moveToAbove(r, 0.2F, y, path, x - r * 0.22F);
        // The last quadTo of this curl returns to (x − 0.22r, y − 0.2r).
        path.quadTo(x - r * 0.41F, y + r * 0.05F, x - r * 0.395F, y + r * 0.07F);
        path.quadTo(x - r * 0.41F, y + r * 0.185F, x - r * 0.525F, y + r * 0.2F);
        path.quadTo(x - r * 0.705F, y + r * 0.15F, x - r * 0.75F, y - r * 0.05F);
        path.quadTo(x - r * 0.75F, y - r * 0.25F, x - r * 0.625F, y - r * 0.35F);
        path.quadTo(x - r * 0.45F, y - r * 0.5F, x - r * 0.3F, y - r * 0.45F);
        path.quadTo(x - r * 0.1F, y - r * 0.35F, x - r * 0.22F, y - r * 0.2F);
        canvas.drawPath(path, paint);

        // same curve mirrored to the right
        this.pointX = ArcMath.offsetRight(rectF, 0.5F, 100.0F, this.cx);
        path.reset();
        x = this.pointX;
        ArcMath.moveToAbove(r, 0.2F, y, path, x + r * 0.22F);
        path.quadTo(x + r * 0.41F, y + r * 0.05F, x + r * 0.395F, y + r * 0.07F);
        path.quadTo(x + r * 0.41F, y + r * 0.185F, x + r * 0.525F, y + r * 0.2F);
        path.quadTo(x + r * 0.705F, y + r * 0.15F, x + r * 0.75F, y - r * 0.05F);
        path.quadTo(x + r * 0.75F, y - r * 0.25F, x + r * 0.625F, y - r * 0.35F);
        path.quadTo(x + r * 0.45F, y - r * 0.5F, x + r * 0.3F, y - r * 0.45F);
        path.quadTo(x + r * 0.1F, y - r * 0.35F, x + r * 0.22F, y - r * 0.2F);
        canvas.drawPath(path, paint);

        this.pointX = ArcMath.offsetLeft(rectF, 1.0F, 100.0F, this.cx);
        this.pointY = GeometryUtil.offsetDown(rectF, 3.0F, 100.0F, cy);
        path.reset();
        x = this.pointX;
        y = this.pointY;
        // This shape spans from x − 0.23r to x + 0.24r and curves down to (x, y + 0.445r) before
        // coming back up to its start height.
        ArcMath.moveToBelow(r, 0.265F, y, path, x - r * 0.23F);
        GeometryUtil.lineToBelow(r, 0.265F, y, path, x + r * 0.24F);
        path.quadTo(x + r * 0.225F, y + r * 0.425F, x, y + r * 0.445F);
        path.quadTo(x - r * 0.21F, y + r * 0.425F, x - r * 0.23F, y + r * 0.265F);
        // The nested helper calls receive the path, canvas and paint, then label1, so the centre
        // shape that follows is built while label1 is set.
        PathHelper.setColorAndReset(PathHelper.drawAndStartColor(path, canvas, path, paint, "#"), label1, paint, path);

        centerX = this.cx;
        centerY = this.cy;
        // The centre shape is symmetric about cx: the middle curves bulge out to ±0.175r, and the
        // last curve returns to (cx, cy + 0.175r).
        ArcMath.moveToBelow(r, 0.175F, centerY, path, centerX);
        path.quadTo(centerX - r * 0.125F, centerY + r * 0.175F, centerX - r * 0.155F, centerY + r * 0.1F);
        path.quadTo(centerX - r * 0.175F, centerY + r * 0.08F, centerX - r * 0.155F, centerY + r * 0.06F);
        path.quadTo(centerX, centerY + r * 0.005F, centerX + r * 0.155F, centerY + r * 0.06F);
        path.quadTo(centerX + r * 0.175F, centerY + r * 0.08F, centerX + r * 0.155F, centerY + r * 0.1F);
        path.quadTo(centerX + r * 0.125F, centerY + r * 0.175F, centerX, centerY + r * 0.175F);
        ArcMath.closeAndDraw(path, canvas, path, paint, true);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        Paint paint = this.paint;
        ViewHelper.setColor(new StringBuilder("#"), label1, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: size 200 gives 0.8.
        paint.setStrokeWidth(this.size / 250.0F);
        RectF rectF = this.bounds;
        cx = rectF.centerX();
        cy = rectF.centerY();
        float radius = this.size * 0.5F;
        this.radius = radius;
        drawUpperArc(canvas);
        // The path still holds the closed upper contour from drawUpperArc, since nothing resets it
        // here, so that contour is filled together with the lower shapes; EVEN_ODD leaves areas
        // covered an even number of times unfilled. Path.reset keeps the fill type, so this
        // setting persists into later uses of the path.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLowerOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so this icon's layers are painted over it.
        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only a fixed pair of indices is passed on.
        this.setColorIndices(12, 45);
    }


    public final void drawUpperArc(Canvas canvas) {
        Paint paint = this.paint;
        this.arcRadius = 0.98F * this.radius;
        Path path = this.path;
        path.reset();
        float centerX = this.cx;
        float outerRadius = this.arcRadius;
        float centerY = this.cy;
        // Angles run clockwise from 3 o'clock, so a 246° sweep from 327° ends at 213°, covering
        // the right, bottom and left and leaving a 114° gap at the top. Because forceMoveTo is
        // false, each later arcTo first draws a straight line from the current point to the start
        // of its arc.
        path.arcTo(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius, 327.0F, 246.0F, false);

        RectF rectF = this.bounds;
        this.pointX = ArcMath.offsetLeft(rectF, 32.0F, 100.0F, this.cx);
        float leftY = GeometryUtil.offsetUp(rectF, 36.0F, 100.0F, this.cy);
        this.pointY = leftY;
        float smallRadius = this.radius * 0.26F;
        this.arcRadius = smallRadius;
        float leftX = this.pointX;
        path.arcTo(leftX - smallRadius, leftY - smallRadius, leftX + smallRadius, leftY + smallRadius, 150.0F, 180.0F, false);

        float r = this.radius;
        // The control point sits 1.05r above centre, just outside the 0.98r circle, and the curve
        // ends at (cx + 0.425r, cy − 0.86r), where the right arc begins its connecting line.
        path.quadTo(centerX, centerY - 1.05F * r, centerX + 0.425F * r, centerY - r * 0.86F);

        this.pointX = ArcMath.offsetRight(rectF, 32.0F, 100.0F, this.cx);
        float rightY = GeometryUtil.offsetUp(rectF, 36.0F, 100.0F, this.cy);
        this.pointY = rightY;
        smallRadius = this.radius * 0.26F;
        this.arcRadius = smallRadius;
        float rightX = this.pointX;
        path.arcTo(rightX - smallRadius, rightY - smallRadius, rightX + smallRadius, rightY + smallRadius, 213.0F, 190.0F, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Appends several separate subpaths to path without resetting it and draws them all in one
     * call, so the caller decides whether earlier contours stay in, and the path's fill type
     * decides how overlaps fill.
     */
    public final void drawLowerOutline(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        float centerX = this.cx;
        float centerY = this.cy;
        float r = this.radius;
        ArcMath.moveToAbove(r, 0.6F, centerY, path, centerX - r * 0.76F);

        RectF rectF = this.bounds;
        this.pointX = ArcMath.offsetLeft(rectF, 32.0F, 100.0F, this.cx);
        float leftY = GeometryUtil.offsetUp(rectF, 36.0F, 100.0F, this.cy);
        this.pointY = leftY;
        float smallRadius = this.radius * 0.17F;
        this.arcRadius = smallRadius;
        float leftX = this.pointX;
        // The left arc sweeps +176° and the right arc −176°, so the two sides turn in opposite
        // directions. Each side then closes back by a quadTo to the x it was started at, cx −
        // 0.76r on the left and cx + 0.77r on the right.
        path.arcTo(leftX - smallRadius, leftY - smallRadius, leftX + smallRadius, leftY + smallRadius, 150.0F, 176.0F, false);
        path.quadTo(centerX - r * 0.725F, centerY - 0.65F * r, centerX - 0.76F * r, centerY - r * 0.6F);

        ArcMath.moveToAbove(r, 0.6F, centerY, path, centerX + r * 0.77F);
        this.pointX = ArcMath.offsetRight(rectF, 32.5F, 100.0F, this.cx);
        float rightY = GeometryUtil.offsetUp(rectF, 36.0F, 100.0F, this.cy);
        this.pointY = rightY;
        smallRadius = this.radius * 0.17F;
        this.arcRadius = smallRadius;
        float rightX = this.pointX;
        path.arcTo(rightX - smallRadius, rightY - smallRadius, rightX + smallRadius, rightY + smallRadius, 30.0F, -176.0F, false);
        path.quadTo(centerX + r * 0.725F, centerY - 0.675F * r, centerX + 0.77F * r, centerY - r * 0.6F);

        // This shape ends in a flat bottom 0.1r wide at cy + 0.465r, slightly deeper than the
        // matching glyph shape, which reaches 0.445r.
        ArcMath.moveToBelow(r, 0.265F, centerY, path, centerX - r * 0.23F);
        GeometryUtil.lineToBelow(r, 0.265F, centerY, path, centerX + 0.24F * r);
        path.quadTo(centerX + 0.225F * r, centerY + r * 0.405F, centerX + r * 0.05F, centerY + r * 0.465F);
        GeometryUtil.lineToBelow(r, 0.465F, centerY, path, centerX - r * 0.05F);
        path.quadTo(centerX - r * 0.23F, centerY + 0.405F * r, centerX - 0.23F * r, centerY + r * 0.265F);

        // The same centre shape as in drawGlyph, but it reaches 0.2r down instead of 0.175r.
        ArcMath.moveToBelow(r, 0.2F, centerY, path, centerX);
        path.quadTo(centerX - 0.125F * r, centerY + r * 0.175F, centerX - r * 0.155F, centerY + r * 0.1F);
        path.quadTo(centerX - r * 0.175F, centerY + 0.08F * r, centerX - r * 0.155F, centerY + r * 0.06F);
        path.quadTo(centerX, centerY + 0.01F * r, centerX + r * 0.155F, centerY + r * 0.06F);
        path.quadTo(centerX + r * 0.175F, centerY + 0.08F * r, centerX + 0.155F * r, centerY + r * 0.1F);
        path.quadTo(centerX + 0.125F * r, centerY + 0.175F * r, centerX, centerY + r * 0.2F);

        ArcMath.moveToAbove(r, 0.2F, centerY, path, centerX - r * 0.22F);
        path.quadTo(centerX - r * 0.41F, centerY + r * 0.05F, centerX - 0.395F * r, centerY + r * 0.07F);
        path.quadTo(centerX - r * 0.41F, centerY + 0.185F * r, centerX - 0.525F * r, centerY + r * 0.2F);
        // Unlike drawGlyph, these curls turn at 0.725r instead of 0.75r and are anchored on cx and
        // cy themselves.
        path.quadTo(centerX - 0.705F * r, centerY + 0.15F * r, centerX - r * 0.725F, centerY - r * 0.05F);
        path.quadTo(centerX - 0.75F * r, centerY - 0.25F * r, centerX - 0.625F * r, centerY - r * 0.35F);
        path.quadTo(centerX - r * 0.45F, centerY - 0.5F * r, centerX - 0.3F * r, centerY - r * 0.45F);
        path.quadTo(centerX - r * 0.1F, centerY - r * 0.35F, centerX - r * 0.22F, centerY - r * 0.2F);

        // same curve mirrored to the right
        ArcMath.moveToAbove(r, 0.2F, centerY, path, centerX + r * 0.22F);
        path.quadTo(centerX + r * 0.41F, centerY + r * 0.05F, centerX + 0.395F * r, centerY + r * 0.07F);
        path.quadTo(centerX + 0.41F * r, centerY + 0.185F * r, centerX + 0.525F * r, centerY + r * 0.2F);
        path.quadTo(centerX + 0.705F * r, centerY + 0.15F * r, centerX + 0.725F * r, centerY - r * 0.05F);
        path.quadTo(centerX + 0.75F * r, centerY - 0.25F * r, centerX + 0.625F * r, centerY - r * 0.35F);
        path.quadTo(centerX + r * 0.45F, centerY - 0.5F * r, centerX + 0.3F * r, centerY - r * 0.45F);
        path.quadTo(centerX + 0.1F * r, centerY - 0.35F * r, centerX + 0.22F * r, centerY - r * 0.2F);
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config straight to BaseIcon.
     */
    public FaceIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
