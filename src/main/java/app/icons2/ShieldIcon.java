/*
 * Draws a shield-shaped icon using state shared with the base class: the bounds rectangle, the
 * size scale, one reusable Path and one Paint. Each point is placed at a bounds edge or center
 * plus a fraction of size, so the shape scales with size. drawFill paints the lower body in the
 * solid color and then the gradient dome over it. drawStroke traces the same two helpers in the
 * opposite order. drawGlyph builds a zigzag top band and a pointed lower section in a secondary
 * color.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import androidx.activity.result.ViewHelper;

public final class ShieldIcon extends BaseIcon {

    public ShieldIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // --- FILL DRAWING METHOD ---
    @Override
    public final void drawFill(Canvas canvas) {
        final RectF bounds = this.bounds;

        // Setup Gradient using base method
        setGradient(
            bounds.centerX(), bounds.top,
            bounds.centerX(), bounds.centerY(),
            0, 1
        );

        // Draw Background Body with solid color
        paint.setColor(Color.parseColor("#" + this.colorHex));
        // The body is painted first so that the gradient dome, drawn next, covers it wherever the
        // two shapes overlap.
        drawLowerBody(canvas);

        // Draw Dome with gradient
        paint.setShader(this.shader);
        // The shader is attached only after the body is drawn, so the body stays the plain
        // colorHex and only the dome gets the top-to-center gradient.
        drawUpperArc(canvas);

        // Reset to base state
        paint.reset();
        // reset puts the paint back to its defaults and drops the shader, so later drawing does
        // not inherit the gradient. Anti-aliasing is then switched back on.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        ViewHelper.setColor(new StringBuilder("#"), this.colorHex, paint);

        final Path path = this.path;
        // Every step below appends to this one shared Path, so it is cleared first to drop
        // contours left by earlier drawing.
        path.reset();

        final RectF bounds = this.bounds;

        // Top zigzag
        ArcMath.moveToBelow(size, 0.1f, bounds.top, path, bounds.centerX() - size * 0.41f);
        GeometryUtil.lineToBelow(size, 0.175f, bounds.top, path, bounds.centerX() - size * 0.4f);
        GeometryUtil.lineToBelow(size, 0.37f, bounds.top, path, bounds.centerX());
        GeometryUtil.lineToBelow(size, 0.175f, bounds.top, path, bounds.centerX() + size * 0.4f);
        GeometryUtil.lineToBelow(size, 0.1f, bounds.top, path, bounds.centerX() + size * 0.41f);
        // The curve ends at the band's starting point (centerX - 0.41·size, top + 0.1·size). Its
        // control point sits 0.09·size above top, so the band closes with an upward bulge.
        path.quadTo(
            bounds.centerX(), bounds.top - size * 0.09f,
            bounds.centerX() - size * 0.41f, bounds.top + size * 0.1f
        );

        // Lower section in the secondary color
        float startX = GeometryUtil.applyColorAndStartX(
            PathHelper.finishShapeAndStartColor(path, canvas, path, paint, "#"), this.secondaryHex, paint, path, bounds);
        ArcMath.moveToBelow(size, 0.1375f, bounds.centerY(), path, startX);
        GeometryUtil.lineToAbove(size, 0.125f, bounds.centerY(), path, bounds.centerX() - size * 0.38f);

        // Bottom left arc (curves to form bottom point)
        path.quadTo(
            bounds.centerX() - size * 0.38f, bounds.centerY() + size * 0.15f,
            bounds.centerX() - size * 0.28f, bounds.centerY() + size * 0.3f
        );
        // The two halves meet at the lowest point (centerX, centerY + 0.5·size). For example, with
        // size 100 and centerY 50, that point is at y = 100. The next two curves mirror the left
        // side about centerX.
        path.quadTo(
            bounds.centerX() - size * 0.18f, bounds.centerY() + size * 0.42f,
            bounds.centerX(), bounds.centerY() + size * 0.5f
        );
        // Bottom right arc (mirror curve)
        path.quadTo(
            bounds.centerX() + size * 0.18f, bounds.centerY() + size * 0.42f,
            bounds.centerX() + size * 0.28f, bounds.centerY() + size * 0.3f
        );
        path.quadTo(
            bounds.centerX() + size * 0.38f, bounds.centerY() + size * 0.15f,
            bounds.centerX() + size * 0.38f, bounds.centerY() - size * 0.125f
        );
        GeometryUtil.finishPath(size, 0.1375f, bounds.centerY(), path, bounds.centerX());

        canvas.drawPath(path, paint);
    }

    // --- STROKE DRAWING METHOD ---
    @Override
    public final void drawStroke(Canvas canvas) {
        // This draws the dome before the body, the reverse of drawFill, so where the outlines
        // overlap the body's outline lies on top.
        drawUpperArc(canvas);
        drawLowerBody(canvas);
    }


    // --- HELPER METHODS FOR THIS ICON ---

    public final void drawUpperArc(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        ArcMath.moveToBelow(size, 0.085f, bounds.top, path, bounds.left + size * 0.09f);
        // This dome runs from left + 0.09·size to right - 0.09·size. Its control point is
        // 0.06·size above top and right - 0.5·size across, so the dome peaks near the middle.
        path.quadTo(bounds.right - size * 0.5f, bounds.top - size * 0.06f, bounds.right - size * 0.09f, bounds.top + size * 0.085f);
        GeometryUtil.lineToBelow(size, 0.2f, bounds.top, path, bounds.right - size * 0.09f);
        GeometryUtil.lineToBelow(size, 0.4f, bounds.top, path, bounds.right - size * 0.5f);
        GeometryUtil.finishPath(size, 0.2f, bounds.top, path, bounds.left + size * 0.09f);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerBody(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.bounds;
        // The body is closed with close() and uses the points pictured here. For example, in
        // bounds 0..100 with size 100, the right curve runs through control (90, 84) to the bottom
        // (50, 99), and the left curve comes back up through (10, 84) to (11, 34).
        ArcMath.moveToBelow(size, 0.6f, bounds.top, path, bounds.left + size * 0.5f);
        GeometryUtil.lineToBelow(size, 0.34f, bounds.top, path, bounds.right - size * 0.11f);
        path.quadTo(bounds.right - size * 0.1f, bounds.bottom - size * 0.16f, bounds.right - size * 0.5f, bounds.bottom - size * 0.01f);
        path.quadTo(bounds.left + size * 0.1f, bounds.bottom - size * 0.16f, bounds.left + size * 0.11f, bounds.top + size * 0.34f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        super.applyIp13Colors(31, 45);
    }
}
