/*
 * Draws a face-style icon on a Canvas in three styles, driven by the shared fields cx, cy and
 * radius, which each method writes before the helpers read them. drawFill takes cx from
 * ArcMath.applyColorCenterX, and drawStroke takes it from the bounds centre; both set radius to
 * half of size. Both then call drawOutline, which resets the path and draws a closed head contour,
 * and then drawSmile, which appends dots, a ring and inner shapes to an emptied path and fills
 * them. drawGlyph skips that sequence and places its own shapes from bounds and size.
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
import com.google.android.material.datepicker.PathSegments;

public final class FaceIcon4 extends BaseIcon {

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(2, 90);
    }

    public FaceIcon4(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        RectF bounds = this.bounds;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float offsetQ = size * 0.1f;

        // The gradient runs vertically from 0.1 × size above centre to 0.25 × size below it. With
        // size 100 centred at 50, that is y 40 to y 75.
        setGradient(
                centerX, centerY - offsetQ,
                bounds.centerX(), bounds.centerY() + size * 0.25f,
                0f, 1f
        );

        Paint paint = this.paint;

        // cx is the value that ArcMath.applyColorCenterX returns after receiving the fill colour
        // and paint. Setting radius to 0.5 × size puts drawOutline's sides, at ±0.997 × radius,
        // just inside a width of size.
        cx = ArcMath.applyColorCenterX(new StringBuilder("#"), fillColor, paint, bounds);
        cy = bounds.centerY();
        radius = size * 0.5f;

        drawOutline(canvas);

        paint.setShader(shader);
        path.reset();
        drawSmile(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");

        String colorCode = strokeColor;
        ViewHelper.setColor(sb, colorCode, paint);

        RectF bounds = this.bounds;
        float centerX = bounds.centerX();
        float offsetA = size * 0.327f;

        // First dot: radius 0.04 × size at centreX − 0.327 × size, just below centre. The second
        // dot reuses cx and radius and moves down to centreY + 0.195 × size.
        this.cx = centerX - offsetA;
        cy = bounds.centerY() + size * 0.002f;
        radius = size * 0.04f;

        Path path = this.path;
        path.reset();
        float pX = cx;
        float pY = cy;
        float pR = radius;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(pX, pY, pR, direction);
        canvas.drawPath(path, paint);

        float centerY = bounds.centerY();
        float yToPx = this.size * 0.195f;

        cy = centerY + yToPx;
        path.reset();
        float pX2 = cx;
        float pY2 = cy;
        float pR2 = radius;
        path.addCircle(pX2, pY2, pR2, direction);
        canvas.drawPath(path, paint);

        float centerX2 = bounds.centerX();
        float eyeOffsetX = this.size * 0.17f;

        // This larger circle has radius 0.213 × size. The four segments after it are placed in
        // multiples of that radius (0.85 and 0.95 of it horizontally), so they scale with the
        // circle.
        cx = centerX2 + eyeOffsetX;
        float centerYEye = bounds.centerY();
        float eyeOffsetY = this.size * 0.15f;

        cy = centerYEye + eyeOffsetY;
        radius = this.size * 0.213f;

        path.reset();
        float pX3 = cx;
        float pY3 = cy;
        float pR3 = radius;
        path.addCircle(pX3, pY3, pR3, direction);
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToPoint(radius, 0.535f, cy, path, cx - radius * 0.85f);
        GeometryUtil.lineToAbove(radius, 0.535f, cy, path, cx + radius * 0.85f);
        canvas.drawPath(path, paint);

        path.reset();
        ArcMath.moveToPoint(radius, 0.158f, cy, path, cx - radius * 0.95f);
        GeometryUtil.lineToAbove(radius, 0.158f, cy, path, cx + radius * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();
        ArcMath.moveToBelow(radius, 0.21f, cy, path, cx - radius * 0.95f);
        GeometryUtil.lineToBelow(radius, 0.21f, cy, path, cx + radius * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();
        // The fourth segment gets no drawPath call here; instead it goes to
        // PathSegments.drawPathThenStartColor. The builder that call returns, with the fill colour
        // added through applyColorCenterX, sets the colour for the shapes that follow.
        ArcMath.moveToBelow(radius, 0.6f, cy, path, cx - radius * 0.8f);
        GeometryUtil.lineToBelow(radius, 0.6f, cy, path, cx + radius * 0.8f);

        StringBuilder hexColor = PathSegments.drawPathThenStartColor(canvas, path, paint, "#");
        cx = ArcMath.applyColorCenterX(hexColor, fillColor, paint, bounds);
        cx = cx + size * 0.4f;
        cy = bounds.centerY() - size * 0.431f;
        radius = size * 0.054f;
        path.reset();
        float pX4 = cx;
        float pY4 = cy;
        float pR4 = radius;
        path.addCircle(pX4, pY4, pR4, direction);
        canvas.drawPath(path, paint);
        cx = bounds.centerX() - size * 0.343f;
        cy = bounds.centerY() - size * 0.17f;
        radius = size * 0.07f;
        tempRect.set(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius
        );
        path.reset();
        // A sweep of −180° starting at 0° runs counter-clockwise through the top. This gives the
        // upper half of a circle of radius 0.07 × size centred at centreX − 0.343 × size, centreY
        // − 0.17 × size.
        path.addArc(tempRect, 0f, -180f);
        canvas.drawPath(path, paint);
        path.reset();
        ArcMath.moveToPoint(size, 0.053f, cy, path, cx + size * 0.05f);
        GeometryUtil.lineToAbove(size, 0.415f, bounds.centerY(), path, bounds.centerX() + size * 0.34f);
        canvas.drawPath(path, paint);
        cx = bounds.centerX();
        cy = bounds.centerY() + size * 0.158f;
        radius = size * 0.11f;
        path.reset();
        float pX5 = cx;
        float offsetB = size * 0.5f;
        float pY5 = cy;
        float offsetC = size * 0.327f;
        float pW = cx + size * 0.5f;
        float pH = cy + size * 0.327f;
        float pR5 = radius;
        // The rectangle spans cx ± 0.5 × size and cy ± 0.327 × size, with 0.11 × size corners.
        // Because cy is centreY + 0.158 × size, it reaches from 0.169 × size above centre to 0.485
        // × size below.
        path.addRoundRect(
                pX5 - offsetB,
                pY5 - offsetC,
                pW,
                pH,
                pR5,
                pR5,
                direction
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);

        Paint.Cap strokeCap = Paint.Cap.ROUND;
        StringBuilder colorHex = GeometryUtil.buildStrokeColor(paint, strokeCap, "#");

        ViewHelper.setColor(colorHex, fillColor, paint);
        RectF bounds = this.bounds;
        cx = bounds.centerX();
        cy = bounds.centerY();
        radius = size * 0.5f;
        drawOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The outline is cleared so that drawSmile fills only its own shapes.
        path.reset();
        // EVEN_ODD turns the ring's inner circle, and any shape lying inside another, into a hole.
        // reset() does not clear the fill type, so it stays set for later draws that reuse this
        // path.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawSmile(canvas);
    }

    /**
     * Appends to the current path and reads cx, cy and radius, so callers set those and clear the
     * path first. Two dots of radius 0.115 × radius share an x left of cx, the second placed
     * lower. The ring has an outer radius of 0.435 × radius and an inner one of 0.35 × radius,
     * giving a band 0.085 × radius thick.
     */
    public final void drawSmile(Canvas canvas) {
        RectF bounds = this.bounds;
        pointX = ArcMath.percentLeftOf(bounds, 32.5f, 100.0f, cx);
        pointY = cy;
        pointRadius = radius * 0.115f;
        Path path = this.path;
        path.addCircle(pointX, pointY, pointRadius, Path.Direction.CW);
        pointY = GeometryUtil.percentBelow(bounds, 19.25f, 100.0f, cy);
        path.addCircle(pointX, pointY, pointRadius, Path.Direction.CW);
        pointX = ArcMath.percentRightOf(bounds, 17.0f, 100.0f, this.cx);
        pointY = GeometryUtil.percentBelow(bounds, 15.25f, 100.0f, cy);
        pointRadius = radius * 0.435f;

        // Outer arc plus a reversed inner arc form a ring
        tempRect.set(pointX - pointRadius, pointY - pointRadius, pointX + pointRadius, pointY + pointRadius);
        path.addArc(tempRect, 0f, 359.99f);

        pointRadius = radius * 0.35f;

        tempRect.set(pointX - pointRadius, pointY - pointRadius, pointX + pointRadius, pointY + pointRadius);
        // arcTo treats its sweep mod 360, so a full −360° would trace nothing, while −359.99°
        // keeps almost the whole inner circle. Because forceMoveTo is not set, it joins the outer
        // arc's end with a tiny line.
        path.arcTo(tempRect, 0f, -359.99f);
        path.close();
        // Inside the ring, all in multiples of radius around pointX and pointY: a bar 0.655 wide,
        // trapezoids above and below narrowing from 0.31 to 0.265 half-width, and two caps bulging
        // through quadTo control points 0.42 from centre.
        ArcMath.moveToPoint(radius, 0.045f, pointY, path, pointX - radius * 0.3275f);
        GeometryUtil.lineToBelow(radius, 0.045f, pointY, path, pointX - radius * 0.3275f);
        GeometryUtil.lineToBelow(radius, 0.045f, pointY, path, pointX + radius * 0.3275f);
        GeometryUtil.endAbove(radius, 0.045f, pointY, path, pointX + radius * 0.3275f);
        ArcMath.moveToPoint(radius, 0.115f, pointY, path, pointX - radius * 0.31f);
        GeometryUtil.lineToAbove(radius, 0.115f, pointY, path, pointX + radius * 0.31f);
        GeometryUtil.lineToAbove(radius, 0.195f, pointY, path, pointX + radius * 0.265f);
        GeometryUtil.endAbove(radius, 0.195f, pointY, path, pointX - radius * 0.265f);
        ArcMath.moveToBelow(radius, 0.115f, pointY, path, pointX - radius * 0.31f);
        GeometryUtil.lineToBelow(radius, 0.115f, pointY, path, pointX + radius * 0.31f);
        GeometryUtil.lineToBelow(radius, 0.195f, pointY, path, pointX + radius * 0.265f);
        GeometryUtil.endBelow(radius, 0.195f, pointY, path, pointX - radius * 0.265f);
        ArcMath.moveToPoint(radius, 0.25f, pointY, path, pointX - radius * 0.215f);
        GeometryUtil.lineToAbove(radius, 0.25f, pointY, path, pointX + radius * 0.215f);
        path.quadTo(pointX, pointY - (radius * 0.42f), pointX - (radius * 0.215f), pointY - (radius * 0.25f));
        ArcMath.moveToBelow(radius, 0.25f, pointY, path, pointX - radius * 0.215f);
        GeometryUtil.lineToBelow(radius, 0.25f, pointY, path, pointX + radius * 0.215f);
        path.quadTo(pointX, pointY + (radius * 0.42f), pointX - (radius * 0.215f), pointY + (radius * 0.25f));
        // Every appended contour is filled in a single call, so the fill type the caller set
        // decides which overlaps become holes.
        PathHelper.drawFilledPath(canvas, path, paint, true);
    }

    /**
     * Resets the path, traces one closed head contour around cx and cy in multiples of radius, and
     * draws it with the paint's current style. The sides sit near ±0.997 and the base near cy +
     * 0.96. The top runs from −0.545 toward +0.7, loops around a small arc and returns down the
     * left side.
     */
    public final void drawOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float pX = this.cx;
        ArcMath.moveToPoint(radius, 0.15f, cy, path, pX - (radius * 0.997f));

        float pX2 = this.cx;
        float pY = cy;
        GeometryUtil.lineToBelow(radius, 0.775f, pY, path, pX2 - (radius * 0.997f));
        float pX3 = this.cx;
        float pY1 = cy;
        path.quadTo(pX3 - (radius * 0.957f), pY1 + (radius * 0.95f), pX3 - (radius * 0.8f), pY1 + (radius * 0.96f));
        float pX4 = this.cx;
        float pY2 = cy;
        GeometryUtil.lineToBelow(radius, 0.96f, pY2, path, pX4 + (radius * 0.825f));
        float pX5 = this.cx;
        float pY3 = cy;
        path.quadTo(pX5 + (radius * 0.947f), pY3 + (radius * 0.925f), pX5 + (radius * 0.995f), pY3 + (radius * 0.775f));
        float pX6 = this.cx;
        float pY4 = cy;
        GeometryUtil.lineToAbove(radius, 0.15f, pY4, path, pX6 + (radius * 0.995f));
        float pX7 = this.cx;
        float pY5 = cy;
        path.quadTo(pX7 + (radius * 0.967f), pY5 - (radius * 0.305f), pX7 + (radius * 0.825f), pY5 - (radius * 0.35f));
        float pX8 = this.cx;
        float pY6 = cy;
        GeometryUtil.lineToAbove(radius, 0.35f, pY6, path, pX8 - (radius * 0.545f));
        float pX9 = this.cx;
        float pY7 = cy;
        path.quadTo(pX9 - (radius * 0.54f), pY7 - (radius * 0.375f), pX9 - (radius * 0.55f), pY7 - (radius * 0.41f));
        float pX10 = this.cx;
        float pY8 = cy;
        GeometryUtil.lineToAbove(radius, 0.78f, pY8, path, pX10 + (radius * 0.7f));
        pointX = ArcMath.percentRightOf(bounds, 40.0f, 100.0f, cx);
        pointY = GeometryUtil.percentAbove(bounds, 42.5f, 100.0f, cy);
        float pR = radius * 0.115f;
        pointRadius = pR;
        float pX11 = pointX;
        float pY9 = pointY;
        // The arc starts at 120° and sweeps −295° counter-clockwise. With forceMoveTo false, it
        // joins the previous point with a line, keeping the contour continuous. pointX, pointY and
        // pointRadius are left set, and drawSmile overwrites them.
        path.arcTo(pX11 - pR, pY9 - pR, pX11 + pR, pY9 + pR, 120.0f, -295.0f, false);
        float pX12 = this.cx;
        float pY10 = cy;
        GeometryUtil.lineToAbove(radius, 0.49f, pY10, path, pX12 - (radius * 0.625f));
        float pX13 = this.cx;
        float pY11 = cy;
        path.quadTo(pX13 - (radius * 0.81f), pY11 - (radius * 0.535f), pX13 - (radius * 0.83f), pY11 - (radius * 0.35f));
        float pX14 = this.cx;
        float pY12 = cy;
        path.quadTo(pX14 - (radius * 0.967f), pY12 - (radius * 0.305f), pX14 - (radius * 0.997f), pY12 - (radius * 0.15f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
