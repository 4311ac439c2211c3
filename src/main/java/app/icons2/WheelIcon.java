/*
 * Draws a notched badge shape onto a Canvas. The shape is a closed path with two raised upper
 * corners, a rounded V notch dipping toward the centre, straight sides and a rounded point at the
 * bottom, all scaled from a rectangle's width. drawShape builds and draws that path, and both the
 * fill and stroke passes call it. drawGlyph rebuilds the same path inline and adds two side lines.
 * drawShape overwrites the shared cx, cy and size fields, so code that reads size after calling it
 * sees the width of the rectangle just drawn.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.RectF;

import app.icons.base.BaseIcon;
import app.theme.IconConfig;

public final class WheelIcon extends BaseIcon {
    @Override
    public final void drawFill(Canvas canvas) {
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // size is read before drawShape resets it, so the gradient uses whatever size is held at
        // this point. With size 100 and centre x 50, it runs from x 30 to x 70.
        float r = size * 0.2f;
        float left = cx - r;
        float right = cx + r;
        // horizontal gradient across the middle of the bounds
        createGradient(left, cy, right, bounds.centerY(), 0, 1);
        paint.setShader(gradient);
        drawShape(canvas, bounds, Style.FILL);
        // reset drops the gradient shader along with every other setting, so the outline below is
        // a plain tag colour, and anti-aliasing has to be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + tag));
        // drawShape has already set size to the bounds width, so each side is inset by 2% of that
        // width. That equals half the 4% stroke width set next, for example 2 px for a 100 px wide
        // box.
        inner.set(
                bounds.left + size * 0.02f,
                bounds.top + size * 0.02f,
                bounds.right - size * 0.02f,
                bounds.bottom - size * 0.02f
        );
        paint.setStrokeWidth(size * 0.04f);
        drawShape(canvas, inner, Style.STROKE);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroked glyph inside the bounds. The inset
        // must stay equal on all sides, because one control point of the bottom curve uses
        // bounds.centerX() rather than cx.
        inner.set(
                bounds.left + strokeWidth / 2,
                bounds.top + strokeWidth / 2,
                bounds.right - strokeWidth / 2,
                bounds.bottom - strokeWidth / 2
        );
        cx = inner.centerX();
        cy = inner.centerY();
        size = inner.width();
        // The paint style is not set here, so the path is filled or stroked according to whatever
        // style the paint already carries.
        paint.setColor(Color.parseColor("#" + tag));
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        path.reset();
        path.moveTo(cx - size * 0.43f, cy);
        path.lineTo(cx - size * 0.43f, cy - size * 0.47f);
        path.quadTo(cx - size * 0.41f, cy - size * 0.51f, cx - size * 0.3675f, cy - size * 0.47f);
        path.lineTo(cx - size * 0.055f, cy - size * 0.09f);
        path.quadTo(cx, cy - size * 0.015f, cx + size * 0.055f, cy - size * 0.09f);
        path.lineTo(cx + size * 0.3675f, cy - size * 0.47f);
        path.quadTo(cx + size * 0.41f, cy - size * 0.52f, cx + size * 0.43f, cy - size * 0.47f);
        path.lineTo(cx + size * 0.43f, cy + size * 0.04f);
        path.quadTo(cx + size * 0.43f, cy + size * 0.07f, cx + size * 0.4f, cy + size * 0.1085f);
        path.lineTo(cx + size * 0.055f, cy + size * 0.455f);
        path.quadTo(bounds.centerX(), cy + size * 0.5275f, cx - size * 0.055f, cy + size * 0.455f);
        path.lineTo(cx - size * 0.4f, cy + size * 0.1085f);
        path.quadTo(cx - size * 0.43f, cy + size * 0.07f, cx - size * 0.43f, cy + size * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
        // Both lines lie exactly on the path's side edges at x = cx ± 0.43·size, spanning from 4%
        // to 39% of size above centre, so they repaint part of each side in the label colour.
        paint.setColor(Color.parseColor("#" + label));
        // vertical strokes on the left and right sides
        canvas.drawLine(cx - size * 0.43f, cy - size * 0.04f, cx - size * 0.43f, cy - size * 0.39f, paint);
        canvas.drawLine(cx + size * 0.43f, cy - size * 0.04f, cx + size * 0.43f, cy - size * 0.39f, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Nothing here sets a colour or shader, so the fill uses the paint exactly as the caller
        // left it.
        drawShape(canvas, bounds, Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the icon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColors(8, 90);
    }

    /**
     * The inner parameter shadows the field of the same name. For a width of 100 centred at
     * (50,50), the sides sit at x 7 and 93 and the upper corners at y 3. The notch bottoms at y 41
     * with its curve pulled toward 48.5. The bottom tip runs between y 95.5 ends with control
     * 102.75, peaking near 99.1.
     */
    public final void drawShape(Canvas canvas, RectF inner, Style style) {
        cx = inner.centerX();
        cy = inner.centerY();
        size = inner.width();
        paint.setStyle(style);
        paint.setStrokeJoin(Join.ROUND);
        path.reset();
        path.moveTo(cx - size * 0.43f, cy);
        path.lineTo(cx - size * 0.43f, cy - size * 0.47f);
        path.quadTo(cx - size * 0.41f, cy - size * 0.51f, cx - size * 0.3675f, cy - size * 0.47f);
        path.lineTo(cx - size * 0.055f, cy - size * 0.09f);
        path.quadTo(cx, cy - size * 0.015f, cx + size * 0.055f, cy - size * 0.09f);
        path.lineTo(cx + size * 0.3675f, cy - size * 0.47f);
        path.quadTo(cx + size * 0.41f, cy - size * 0.52f, cx + size * 0.43f, cy - size * 0.47f);
        path.lineTo(cx + size * 0.43f, cy + size * 0.04f);
        path.quadTo(cx + size * 0.43f, cy + size * 0.07f, cx + size * 0.4f, cy + size * 0.1085f);
        path.lineTo(cx + size * 0.055f, cy + size * 0.455f);
        path.quadTo(bounds.centerX(), cy + size * 0.5275f, cx - size * 0.055f, cy + size * 0.455f);
        path.lineTo(cx - size * 0.4f, cy + size * 0.1085f);
        path.quadTo(cx - size * 0.43f, cy + size * 0.07f, cx - size * 0.43f, cy + size * 0.04f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public WheelIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
