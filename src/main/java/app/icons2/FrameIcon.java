/*
 * Draws a two-part polygon icon on a Canvas through the BaseIcon hooks: onDraw hands off to the
 * base class and then to drawIcon, and the fill, glyph and stroke overrides paint the same two
 * shapes in different styles. Both shapes are built into the one shared path field, so the order
 * of resets matters: buildBottomPath clears the path first, while buildTopPath only appends. Every
 * coordinate is a bounds edge offset by a fraction of size, so the shapes scale with the icon.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.base.BaseIcon;
import app.theme.IconConfig;

public final class FrameIcon extends BaseIcon {

    public FrameIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Only delegates to the base-class color routine with this icon's two values; the canvas
        // argument is not used.
        applyIp13Colors(23, 270);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(final Canvas canvas) {
        RectF rect = this.bounds;
        // The gradient spans the full bounds and is built before either shape is drawn, so it
        // exists by the time it is attached to the paint below.
        createGradient(rect.left, rect.top, rect.right, rect.bottom, 0.4F, 0.6F);
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        // The bottom shape is drawn while the paint has no shader, so it takes the flat primary
        // color; buildBottomPath resets the path itself.
        this.buildBottomPath();
        canvas.drawPath(this.path, this.paint);
        // From here the shader, not the flat color, paints the top shape.
        this.paint.setShader(this.gradient);
        // Needed because buildTopPath appends; without it the bottom shape would be drawn a second
        // time under the gradient.
        this.path.reset();
        this.buildTopPath();
        canvas.drawPath(this.path, this.paint);
        // Paint.reset clears the shader, color and style for the next caller, but it also turns
        // anti-aliasing off, so that is switched back on.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(final Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        this.paint.setStyle(Paint.Style.STROKE);
        // The top path is appended to the path, so what an earlier draw left is cleared first.
        this.path.reset();
        this.buildTopPath();
        canvas.drawPath(this.path, this.paint);
        // buildBottomPath resets the path, so only the bottom shape takes the second color and the
        // top shape is not redrawn.
        this.paint.setColor(Color.parseColor("#" + secondaryColor));
        this.paint.setStyle(Paint.Style.STROKE);
        this.buildBottomPath();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawStroke(final Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.buildBottomPath();
        this.paint.setStyle(Paint.Style.FILL);
        this.buildTopPath();
        // At this point the path holds the bottom shape with the top shape appended after it;
        // under EVEN_ODD, areas covered by both shapes are left unpainted.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    public final void buildBottomPath() {
        Path path=this.path;
        path.reset();
        // With bounds left 0, top 0 and size 100 the outline starts at (15, 0.5); it has eleven
        // points and is closed back to this one.
        path.moveTo(this.bounds.left + this.size * 0.15F, this.bounds.top + this.size * 0.005F);
        path.lineTo(this.bounds.right - this.size * 0.15F, this.bounds.top + this.size * 0.005F);
        path.lineTo(this.bounds.right - this.size * 0.07F, this.bounds.top + this.size * 0.11F);
        path.lineTo(this.bounds.right - this.size * 0.14f, this.bounds.bottom - this.size * 0.35F);
        path.lineTo(this.bounds.right - this.size * 0.24F, this.bounds.bottom - this.size * 0.26F);
        path.lineTo(this.bounds.right - this.size * 0.58f, this.bounds.bottom - this.size * 0.26F);
        path.lineTo(this.bounds.right - this.size * 0.61f, this.bounds.bottom - this.size * 0.24F);
        path.lineTo(this.bounds.right - this.size * 0.63f, this.bounds.bottom - this.size * 0.001F);
        path.lineTo(this.bounds.left + this.size * 0.21f, this.bounds.bottom - this.size * 0.04F);
        path.lineTo(this.bounds.left + this.size * 0.32F, this.bounds.top + this.size * 0.13F);
        path.lineTo(this.bounds.left + this.size * 0.04f, this.bounds.top + this.size * 0.13F);
        path.close();
    }

    /**
     * Does not reset the path; adds to whatever it already holds.
     */
    public final void buildTopPath() {
        Path path=this.path;
        // With left 0, top 0 and size 100 this starts at (47.5, 19); all eight points are offsets
        // from left and top only, unlike the bottom shape, which also measures from right and
        // bottom.
        path.moveTo(this.bounds.left + this.size * 0.475F, this.bounds.top + this.size * 0.19F);
        path.lineTo(this.bounds.left + this.size * 0.43F, this.bounds.top + this.size * 0.54F);
        path.lineTo(this.bounds.left + this.size * 0.45F, this.bounds.top + this.size * 0.565F);
        path.lineTo(this.bounds.left + this.size * 0.675F, this.bounds.top + this.size * 0.565F);
        path.lineTo(this.bounds.left + this.size * 0.7F, this.bounds.top + this.size * 0.545F);
        path.lineTo(this.bounds.left + this.size * 0.75F, this.bounds.top + this.size * 0.19F);
        path.lineTo(this.bounds.left + this.size * 0.73F, this.bounds.top + this.size * 0.17F);
        path.lineTo(this.bounds.left + this.size * 0.495F, this.bounds.top + this.size * 0.17F);
        path.close();
    }
}
