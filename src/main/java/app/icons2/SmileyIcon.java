/*
 * Draws a round smiley-style icon whose body is one long path built from quadratic curves, plus
 * eye circles, a cheek circle and four small rounded bars. Geometry flows through shared fields:
 * the drawing methods set centerX, centerY and radius (half of size), and then buildBodyPath,
 * drawEyes and drawBars read them. buildBodyPath and the fill code reset the one shared Path,
 * while drawEyes appends to it and draws whatever it holds. The order of calls therefore decides
 * which contours end up drawn together. drawFill uses a diagonal gradient for the cheek ring, and
 * drawGlyph and drawStroke rely on even-odd filling to turn inner circles into holes.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import androidx.activity.result.ViewHelper;

public final class SmileyIcon extends BaseIcon {

    public SmileyIcon(Context context, IconConfig config) {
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
            bounds.centerX() - size * 0.25f, bounds.centerY(), // start x, y
            bounds.centerX() + size * 0.1f, bounds.centerY() + size * 0.1f, // end x, y
            0, 1
        );

        ViewHelper.setColor(new StringBuilder("#"), this.colorHex, paint);
        paint.setStyle(Paint.Style.FILL);

        // These fields must be set before buildBodyPath, drawEyes or drawBars run, because all
        // three read them rather than taking arguments.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        buildBodyPath();

        final Path path = this.path;
        // This draws only the body outline built by buildBodyPath, filled in the solid colorHex.
        canvas.drawPath(path, paint);

        // The bars are drawn in the same solid color before the shader is attached, so they get no
        // gradient.
        drawBars(canvas);

        // Gradient layer
        paint.setShader(this.shader);
        paint.setStyle(Paint.Style.FILL);

        // The body has already been drawn, so the path is cleared. The circle added below then
        // joins only the eye circles.
        path.reset();
        tempX = ArcMath.offsetLeft(bounds, 31.25f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 7.75f, 100f, centerY);
        tempRadius = radius * 0.23f;
        // This circle is not drawn by itself. drawEyes appends the two eye circles to the same
        // path and draws all three together with the gradient paint.
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);

        // Fill Eyes
        drawEyes(canvas);

        // Resetting drops the shader and fill settings, so they are set again before the smaller
        // circle is painted on top.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHex));

        path.reset();
        tempX = ArcMath.offsetLeft(bounds, 31.25f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 7.75f, 100f, centerY);
        // The solid circle of 0.13·radius covers the middle of the gradient circle of 0.23·radius,
        // leaving a gradient ring. For example, with size 100 (radius 50), the radii are 11.5 and
        // 6.5, so the ring is 5 wide.
        tempRadius = radius * 0.13f;
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        final Paint paint = this.paint;

        // First pass: main color
        paint.setColor(Color.parseColor("#" + this.colorHex));
        paint.setStrokeWidth(0);

        final RectF bounds = this.bounds;

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        paint.setStyle(Paint.Style.FILL);

        buildBodyPath();


        // Create a path with both outer and inner (hole) contours
        final Path path = this.path;
        // With even-odd filling, a region covered by two contours is left empty. The circle and
        // eye circles added next become holes wherever they lie inside the body contour.
        path.setFillType(Path.FillType.EVEN_ODD);

        tempX = ArcMath.offsetLeft(bounds, 31.25f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 7.75f, 100f, centerY);
        tempRadius = radius * 0.19f;
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);

        // Fill Eyes
        drawEyes(canvas);

        // Second pass: secondary color
        PathHelper.applyColorAndReset(new StringBuilder("#"), this.secondaryHex, paint, path);
        // The bars take whatever color the preceding helper call left on the paint, not the
        // colorHex set at the start.
        drawBars(canvas);


        // --- Draw Body Outline Paint ---
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width changes to the configured strokeWidth only now, after every filled
        // shape has been drawn with width 0.
        paint.setStrokeWidth(strokeWidth);

        tempX = ArcMath.offsetLeft(bounds, 31.25f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 7.75f, 100f, centerY);
        tempRadius = radius * 0.19f;
        // The circle is added again at the same center and radius, and this time it is drawn as an
        // outline with the current stroke settings.
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // --- STROKE DRAWING METHOD ---
    @Override
    public final void drawStroke(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        ViewHelper.setColor(new StringBuilder("#"), this.colorHex, paint);

        final RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;
        buildBodyPath();
        // The style is FILL by the time anything is drawn, so the body, the ring and the eyes are
        // filled in the drawEyes call and the bars are filled in drawBars.
        paint.setStyle(Paint.Style.FILL);

        // Create a path with both outer and inner (hole) contours
        final Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);

        // Outer contour
        tempX = ArcMath.offsetLeft(bounds, 31.25f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 7.75f, 100f, centerY);
        tempRadius = radius * 0.23f;
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);

        // Inner contour: circle hole
        tempRadius = radius * 0.13f;
        // Two concentric circles under even-odd filling leave a ring between radii 0.23·radius and
        // 0.13·radius. For example, with radius 50, the ring spans 6.5 to 11.5 from the center.
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);

        // Fill Eyes
        drawEyes(canvas);
        drawBars(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        super.applyIp13Colors(8, 90);
    }

    // --- PATH BUILDING HELPER ---
    public final void buildBodyPath() {
        // Every coordinate is centerX or centerY plus a multiple of the radius field, so the
        // outline scales with size. The path is never closed with close(). The filled draws in
        // this class close it implicitly, and the final curve ends at x = centerX - 0.805·radius,
        // the same x passed to the opening move.
        final Path path = this.path;
        path.reset(); // Reset path for this specific icon

        final float centerX = this.centerX;
        final float centerY = SmileyIcon.this.centerY;
        final float radius = SmileyIcon.this.radius;

        ArcMath.moveToAbove(radius, 0.5f, centerY, path, centerX - radius * 0.805f);

        // Left edge
        path.quadTo(centerX - radius * 1.02f, centerY - radius * 0.325f, centerX - radius, centerY);
        // The left edge reaches its widest point at x = centerX - radius, level with the center.
        // Its control points lie slightly beyond that (1.02 and 1.01·radius), which rounds the
        // curve outward.
        path.quadTo(centerX - radius * 1.01f, centerY + radius * 0.35f, centerX - radius * 0.805f, centerY + radius * 0.7f);
        path.quadTo(centerX - radius * 0.675f, centerY + radius * 0.875f, centerX - radius * 0.505f, centerY + radius * 0.68f);

        // Bottom nub
        GeometryUtil.lineToBelow(radius, 0.68f, centerY, path, centerX - radius * 0.375f);
        // A small notch is built here: the path runs along y = centerY + 0.68·radius, turns down
        // to 0.62 and 0.57·radius, and comes back left.
        path.quadTo(centerX - radius * 0.325f, centerY + radius * 0.68f, centerX - radius * 0.325f, centerY + radius * 0.62f);
        path.quadTo(centerX - radius * 0.325f, centerY + radius * 0.57f, centerX - radius * 0.375f, centerY + radius * 0.57f);

        GeometryUtil.lineToBelow(radius, 0.57f, centerY, path, centerX - radius * 0.435f);
        GeometryUtil.lineToBelow(radius, 0.5f, centerY, path, centerX - radius * 0.405f);

        GeometryUtil.lineToBelow(radius, 0.5f, centerY, path, centerX - radius * 0.215f);
        path.quadTo(centerX - radius * 0.165f, centerY + radius * 0.485f, centerX - radius * 0.165f, centerY + radius * 0.45f);
        path.quadTo(centerX - radius * 0.165f, centerY + radius * 0.405f, centerX - radius * 0.215f, centerY + radius * 0.4f);
        GeometryUtil.lineToBelow(radius, 0.4f, centerY, path, centerX - radius * 0.365f);

        // These curves form the mouth-line across the lower middle, rising from 0.205·radius to
        // about 0.075·radius below the center line, and then return rightward toward x = centerX +
        // 0.805·radius.
        path.quadTo(centerX - radius * 0.305f, centerY + radius * 0.205f, centerX - radius * 0.03f, centerY + radius * 0.105f);
        path.quadTo(centerX + radius * 0.125f, centerY + radius * 0.075f, centerX + radius * 0.205f, centerY + radius * 0.105f);
        path.quadTo(centerX + radius * 0.605f, centerY + radius * 0.205f, centerX + radius * 0.65f, centerY + radius * 0.175f);
        path.quadTo(centerX + radius * 0.775f, centerY + radius * 0.15f, centerX + radius * 0.75f, centerY + radius * 0.05f);
        GeometryUtil.lineToBelow(radius, 0.05f, centerY, path, centerX + radius * 0.805f);

        // Right edge
        path.quadTo(centerX + radius * 0.825f, centerY + radius * 0.025f, centerX + radius * 0.825f, centerY);
        // The right edge bulges out to centerX + 0.825·radius at the center line. This is narrower
        // than the left edge's full radius, which leaves room for the stepped notches that follow.
        path.quadTo(centerX + radius * 0.825f, centerY - radius * 0.025f, centerX + radius * 0.805f, centerY - radius * 0.05f);

        GeometryUtil.lineToAbove(radius, 0.05f, centerY, path, centerX + radius * 0.75f);
        path.quadTo(centerX + radius * 0.715f, centerY - radius * 0.075f, centerX + radius * 0.725f, centerY - radius * 0.1f);
        GeometryUtil.lineToAbove(radius, 0.1f, centerY, path, centerX + radius * 0.85f);
        path.quadTo(centerX + radius * 0.915f, centerY - radius * 0.105f, centerX + radius * 0.905f, centerY - radius * 0.15f);
        path.quadTo(centerX + radius * 0.905f, centerY - radius * 0.205f, centerX + radius * 0.85f, centerY - radius * 0.205f);

        GeometryUtil.lineToAbove(radius, 0.205f, centerY, path, centerX + radius * 0.675f);
        GeometryUtil.lineToAbove(radius, 0.255f, centerY, path, centerX + radius * 0.635f);
        GeometryUtil.lineToAbove(radius, 0.255f, centerY, path, centerX + radius * 0.705f);
        path.quadTo(centerX + radius * 0.775f, centerY - radius * 0.25f, centerX + radius * 0.765f, centerY - radius * 0.315f);
        path.quadTo(centerX + radius * 0.775f, centerY - radius * 0.375f, centerX + radius * 0.705f, centerY - radius * 0.375f);

        GeometryUtil.lineToAbove(radius, 0.375f, centerY, path, centerX + radius * 0.55f);
        GeometryUtil.lineToAbove(radius, 0.415f, centerY, path, centerX + radius * 0.515f);
        GeometryUtil.lineToAbove(radius, 0.415f, centerY, path, centerX + radius * 0.585f);
        path.quadTo(centerX + radius * 0.625f, centerY - radius * 0.425f, centerX + radius * 0.625f, centerY - radius * 0.465f);
        path.quadTo(centerX + radius * 0.625f, centerY - radius * 0.535f, centerX + radius * 0.585f, centerY - radius * 0.535f);

        GeometryUtil.lineToAbove(radius, 0.535f, centerY, path, centerX + radius * 0.405f);
        GeometryUtil.lineToAbove(radius, 0.595f, centerY, path, centerX + radius * 0.35f);
        GeometryUtil.lineToAbove(radius, 0.595f, centerY, path, centerX + radius * 0.55f);
        path.quadTo(centerX + radius * 0.625f, centerY - radius * 0.605f, centerX + radius * 0.625f, centerY - radius * 0.645f);
        GeometryUtil.lineToAbove(radius, 0.665f, centerY, path, centerX + radius * 0.625f);
        path.quadTo(centerX + radius * 0.625f, centerY - radius * 0.705f, centerX + radius * 0.55f, centerY - radius * 0.705f);
        GeometryUtil.lineToAbove(radius, 0.705f, centerY, path, centerX + radius * 0.175f);

        // Top edge back to the start
        path.quadTo(centerX + radius * 0.105f, centerY - radius * 0.775f, centerX - radius * 0.05f, centerY - radius * 0.805f);
        path.quadTo(centerX - radius * 0.15f, centerY - radius * 0.815f, centerX - radius * 0.15f, centerY - radius * 0.805f);
        // The closing curve's control point at (centerX - 0.375·radius, centerY - 0.475·radius)
        // pulls the top-left edge inward before it meets the starting x.
        path.quadTo(centerX - radius * 0.375f, centerY - radius * 0.475f, centerX - radius * 0.805f, centerY - radius * 0.5f);
    }

    /**
     * The two eyes share one radius of 0.085·radius, because the second circle reuses the
     * tempRadius set for the first. The drawPath call draws the whole shared path, not only the
     * eyes, so any contour already in it is drawn here too.
     */
    public final void drawEyes(Canvas canvas) {
        final RectF bounds = this.bounds;
        final float centerX = this.centerX;
        final Path path = this.path;

        tempX = ArcMath.offsetLeft(bounds, 5.5f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 23.5f, 100f, centerY);
        tempRadius = radius * 0.085f;
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);

        tempX = ArcMath.offsetRight(bounds, 6.5f, 100f, centerX);
        tempY = GeometryUtil.offsetUp(bounds, 22.15f, 100f, centerY);
        path.addCircle(tempX, tempY, tempRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws four small rounded rectangles straight to the canvas without touching the shared path.
     * Each bar is 2.7·barRadius wide and 2·barRadius tall, with corners of 0.85·barRadius. For
     * example, with radius 50, barRadius is 2.5, so a bar is 6.75 by 5 with corners of 2.125.
     * After the call, tempX, tempY and tempRadius hold the last bar's center and radius.
     */
    public final void drawBars(Canvas canvas) {
        final RectF bounds = this.bounds;
        final float centerX = this.centerX;

        float barX, barY, barRadius;
        barX = ArcMath.offsetLeft(bounds, 9.0f, 100f, centerX);
        barY = GeometryUtil.offsetDown(bounds, 30.5f, 100f, centerY);
        barRadius = radius * 0.05f;
        tempX = barX;
        tempY = barY;
        tempRadius = barRadius;
        canvas.drawRoundRect(barX - barRadius * 1.35f, barY - barRadius, barX + barRadius * 1.35f, barY + barRadius, barRadius * 0.85f, barRadius * 0.85f, paint);

        // Second bar
        barX = ArcMath.offsetRight(bounds, 37.5f, 100f, centerX);
        // The remaining bars use barRadius from the first bar, so all four are the same size. Only
        // their centers move.
        barY = GeometryUtil.offsetUp(bounds, 28.5f, 100f, centerY);
        tempX = barX;
        tempY = barY;
        canvas.drawRoundRect(barX - barRadius * 1.35f, barY - barRadius, barX + barRadius * 1.35f, barY + barRadius, barRadius * 0.85f, barRadius * 0.85f, paint);

        // Third bar
        barX = ArcMath.offsetRight(bounds, 43.5f, 100f, centerX);
        barY = GeometryUtil.offsetUp(bounds, 16.5f, 100f, centerY);
        tempX = barX;
        tempY = barY;
        canvas.drawRoundRect(barX - barRadius * 1.35f, barY - barRadius, barX + barRadius * 1.35f, barY + barRadius, barRadius * 0.85f, barRadius * 0.85f, paint);

        // Fourth bar, level with the center
        barX = ArcMath.offsetRight(bounds, 46.5f, 100f, centerX);
        barY = centerY;
        tempX = barX;
        tempY = barY;
        canvas.drawRoundRect(barX - barRadius * 1.35f, barY - barRadius, barX + barRadius * 1.35f, barY + barRadius, barRadius * 0.85f, barRadius * 0.85f, paint);
    }
}
