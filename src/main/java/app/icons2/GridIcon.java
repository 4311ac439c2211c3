/*
 * Draws an icon made of two matching closed outlines through the BaseIcon hooks, with onDraw
 * handing off to the base class and then to drawIcon. drawTopEdge and drawBottomEdge each reset
 * the shared path, build a seven-point outline and draw it at once with whatever the paint holds,
 * so callers must set color, shader or style beforehand. The bottom outline is the top one turned
 * half a turn about the center: each offset from left or top reappears as the same offset from
 * right or bottom.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.base.BaseIcon;
import app.theme.IconConfig;

public final class GridIcon extends BaseIcon {

    public GridIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        applyIp13Colors(40, 45);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(final Canvas canvas) {
        RectF rect = this.bounds;
        // The gradient coordinates sit around the center: with center (50, 50) and size 100 they
        // come to 35, 50, 62.2 and 65.
        createGradient(rect.centerX() - this.size * 0.15F, rect.centerY(),
                rect.centerX() + this.size * 0.122F, rect.centerY() + this.size * 0.15F, 0, 1);
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        // The top outline is drawn before the shader is set, so it is flat primary; only the
        // bottom outline takes the gradient.
        this.drawTopEdge(canvas);
        this.paint.setShader(this.gradient);
        this.drawBottomEdge(canvas);
        // Reset clears the shader for later draws, which also drops anti-aliasing, so it is set
        // again.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(final Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        this.drawTopEdge(canvas);
        this.paint.setColor(Color.parseColor("#" + secondaryColor));
        this.drawBottomEdge(canvas);
    }

    @Override
    public final void drawStroke(final Canvas canvas) {
        // No color, shader or style is set here; both outlines use the paint as earlier calls left
        // it.
        this.drawTopEdge(canvas);
        this.drawBottomEdge(canvas);
    }

    public final void drawTopEdge(final Canvas canvas) {
        Path path=this.path;
        path.reset();
        // With left 0, top 0 and size 100 this starts at (16, 12.5), drops to y 48 along the lower
        // side, and has a notch rising only to y 25.5 near the middle of the top side.
        path.moveTo(this.bounds.left + this.size * 0.16F, this.bounds.top + this.size * 0.125F);
        path.lineTo(this.bounds.left + this.size * 0.34f, this.bounds.top + this.size * 0.48f);
        path.lineTo(this.bounds.right - this.size * 0.32f, this.bounds.top + this.size * 0.48f);
        path.lineTo(this.bounds.right - this.size * 0.001F, this.bounds.top + this.size * 0.125F);
        path.lineTo(this.bounds.right - this.size * 0.32F, this.bounds.top + this.size * 0.125F);
        path.lineTo(this.bounds.right - this.size * 0.44F, this.bounds.top + this.size * 0.255F);
        path.lineTo(this.bounds.left + this.size * 0.485F, this.bounds.top + this.size * 0.125F);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawBottomEdge(final Canvas canvas) {
        Path path=this.path;
        path.reset();
        // With right 100, bottom 100 and size 100 this starts at (84, 87.5), the top outline's
        // start turned about the center.
        path.moveTo(this.bounds.right - this.size * 0.16F, this.bounds.bottom - this.size * 0.125F);
        path.lineTo(this.bounds.right - this.size * 0.34f, this.bounds.bottom - this.size * 0.48f);
        path.lineTo(this.bounds.left + this.size * 0.32f, this.bounds.bottom - this.size * 0.48f);
        path.lineTo(this.bounds.left+ this.size * 0.001F, this.bounds.bottom - this.size * 0.125F);
        path.lineTo(this.bounds.left + this.size * 0.32f, this.bounds.bottom - this.size * 0.125F);
        path.lineTo(this.bounds.left + this.size * 0.44F, this.bounds.bottom - this.size * 0.255F);
        path.lineTo(this.bounds.right - this.size * 0.485F, this.bounds.bottom - this.size * 0.125F);
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
