/*
 * Draws an icon from two closed outline shapes and a glyph of lines, two dots and two open arcs.
 * Every coordinate is scaled from the inherited bounds and size, so the drawing follows the view's
 * dimensions. drawFill paints the top shape in flat primary colour and the bottom shape with the
 * inherited shader, while drawStroke traces both outlines again with whatever paint state is
 * current. All methods share the inherited path, paint, centre, radius and arc fields and
 * overwrite them on each call, so each method sets the values it needs right before using them.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;

public final class ArcIconOne extends BaseIcon {

    public ArcIconOne(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyTint(21, 45);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // Passes a vertical line from the top edge at the centre x down to 5% of size below the
        // centre; with size 100, top 0 and centre y 50 it runs from y 0 to y 55, with stops 0 and
        // 1.
        setGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.centerY() + size * 0.05f, 0.00f, 1.00f);
        paint.setColor(Color.parseColor("#" + colorPrimary));
        // The top shape is drawn before the shader is installed, so it gets the flat primary
        // colour only.
        drawTopShape(canvas);

        paint.setShader(shader);
        drawBottomShape(canvas);

        // Resetting clears the colour and shader so the next layer starts from default paint, and
        // antialiasing is switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Each moveTo below starts a new subpath, so one drawPath call renders the open outline
        // and both cross strokes together.
        paint.setColor(Color.parseColor("#" + colorSecondary));

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.49f;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        path.reset();
        path.moveTo(bounds.left + size * 0.53f, bounds.top + size * 0.01f);
        path.lineTo(bounds.left + size * 0.34f, bounds.top + size * 0.01f);
        path.quadTo(bounds.left + size * 0.28f, bounds.top + size * 0.01f, bounds.left + size * 0.28f,
                    bounds.top + size * 0.05f);
        path.lineTo(bounds.left + size * 0.1f, bounds.top + size * 0.85f);
        path.quadTo(bounds.left + size * 0.07f, bounds.top + size * 0.99f, bounds.left + size * 0.2f,
                    bounds.top + size * 0.99f);
        path.lineTo(bounds.left + size * 0.53f, bounds.top + size * 0.99f);
        path.moveTo(bounds.left + size * 0.27f, bounds.top + size * 0.13f);
        path.lineTo(bounds.left + size * 0.51f, bounds.top + size * 0.16f);
        path.moveTo(bounds.left + size * 0.18f, bounds.top + size * 0.54f);
        path.lineTo(bounds.left + size * 0.45f, bounds.top + size * 0.58f);
        canvas.drawPath(path, paint);
        // Two dots of radius 0.11·size; with size 100 and bounds at the origin they sit at (50,
        // 69) and (55, 27.2).
        canvas.drawCircle(bounds.left + size * 0.5f, bounds.top + size * 0.69f, size * 0.11f, paint);
        canvas.drawCircle(bounds.left + size * 0.55f, bounds.top + size * 0.272f, size * 0.11f, paint);

        // The two arcs around the dots are drawn in the primary colour
        paint.setColor(Color.parseColor("#" + colorPrimary));
        // Each arc gets its own square box centred off the middle; angles run clockwise from three
        // o'clock, so start 260 with sweep 185 ends at 445, i.e. 85, covering the right-hand side.
        centerX = bounds.centerX() + size * 0.14f;
        centerY = bounds.centerY() - size * 0.265f;
        radius = size * 0.23f;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // useCenter false draws an open arc with no wedge lines back to the centre.
        canvas.drawArc(arcBounds, 260f, 185f, false, paint);

        // The second arc starts at 270 and sweeps 190 to end at 100 degrees, on a larger radius of
        // 0.26·size.
        centerX = bounds.centerX() + size * 0.15f;
        centerY = bounds.centerY() + size * 0.23f;
        radius = size * 0.26f;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(arcBounds, 270f, 190f, false, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // The bottom outline is traced before the top one, so where they overlap the top shape's
        // stroke lands last.
        drawBottomShape(canvas);
        drawTopShape(canvas);
    }

    /**
     * Coordinates are multiples of radius, which is half of size, measured from the centre; with
     * size 100 and centre (50, 50) the first point below is (20, 44).
     */
    public final void drawTopShape(Canvas canvas) {
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        arcX = ArcMath.percentRightOf(bounds, 13.00f, 100.0f, centerX);
        arcY = GeometryUtil.percentAbove(bounds, 25.75f, 100.0f, centerY);
        strokeRadius = radius * 0.43f;

        path.reset();
        // This starting vertex is also a vertex of the bottom shape's outline, so the two shapes
        // meet at this point.
        path.moveTo(centerX - radius * 0.6f, centerY - radius * 0.12f);
        path.lineTo(centerX - radius * 0.65f, centerY + radius * 0.08f);
        path.lineTo(centerX + radius * 0.05f, centerY + radius * 0.1725f);

        arcX = ArcMath.percentRightOf(bounds, 1.25f, 100.0f, centerX);
        arcY = GeometryUtil.percentBelow(bounds, 20.25f, 100.0f, centerY);
        strokeRadius = radius * 0.23f;
        // Passing false for forceMoveTo joins the arc to the current point with a straight line;
        // sweep 297 from 283 ends at 580, i.e. 220 degrees.
        path.arcTo(arcX - strokeRadius, arcY - strokeRadius, arcX + strokeRadius, arcY + strokeRadius, 283, 297, false);

        path.lineTo(centerX - radius * 0.67f, centerY + radius * 0.18f);
        path.lineTo(centerX - radius * 0.79f, centerY + radius * 0.725f);
        // The quadratic rounds the bottom-left corner instead of leaving a sharp angle.
        path.quadTo(centerX - radius * 0.79f, centerY + radius * 0.95f, centerX - radius * 0.59f,
                    centerY + radius * 0.95f);
        path.lineTo(centerX + radius * 0.25f, centerY + radius * 0.95f);

        arcX = ArcMath.percentRightOf(bounds, 12.50f, 100.0f, centerX);
        arcY = GeometryUtil.percentBelow(bounds, 21.50f, 100.0f, centerY);
        strokeRadius = radius * 0.52f;
        // A negative sweep draws counter-clockwise, from 90 (straight down) back past three
        // o'clock to -85, before close joins the end to the first point.
        path.arcTo(arcX - strokeRadius, arcY - strokeRadius, arcX + strokeRadius, arcY + strokeRadius, 90, -175, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBottomShape(Canvas canvas) {
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;

        path.reset();
        // Starts 0.2125·size left of and 0.45·size above the centre; the final quadTo returns to
        // this exact point, so close() adds no visible edge.
        path.moveTo(centerX - radius * 0.425f, centerY - radius * 0.90f);
        path.lineTo(centerX - radius * 0.470f, centerY - radius * 0.715f);
        path.lineTo(centerX + radius * 0.070f, centerY - radius * 0.640f);

        arcX = ArcMath.percentRightOf(bounds, 4.00f, 100.0f, centerX);
        arcY = GeometryUtil.percentAbove(bounds, 22.00f, 100.0f, centerY);
        strokeRadius = radius * 0.195f;
        // Sweep 300 from 275 ends at 575, i.e. 215 degrees, linked to the previous line because
        // forceMoveTo is false.
        path.arcTo(arcX - strokeRadius, arcY - strokeRadius, arcX + strokeRadius, arcY + strokeRadius, 275, 300, false);

        path.lineTo(centerX - radius * 0.49f, centerY - radius * 0.6f);
        path.lineTo(centerX - radius * 0.6f, centerY - radius * 0.12f);

        arcX = ArcMath.percentRightOf(bounds, 13.00f, 100.0f, centerX);
        arcY = GeometryUtil.percentAbove(bounds, 25.75f, 100.0f, centerY);
        strokeRadius = radius * 0.43f;
        // Counter-clockwise arc of 175 degrees on a circle of radius 0.215·size, from straight
        // down back past three o'clock.
        path.arcTo(arcX - strokeRadius, arcY - strokeRadius, arcX + strokeRadius, arcY + strokeRadius, 90, -175, false);

        path.lineTo(centerX - radius * 0.35f, centerY - radius * 0.95f);
        path.quadTo(centerX - radius * 0.400f, centerY - radius * 0.95f, centerX - radius * 0.425f,
                    centerY - radius * 0.90f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
