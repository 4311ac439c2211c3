/*
 * Draws a curved outline with a curved inner mark through the BaseIcon hooks, with onDraw handing
 * off to the base class and then to drawIcon. Fill and stroke both use drawOuterShape and
 * drawInnerStroke, which place points around the center of bounds. The glyph style instead builds
 * its own outline, ticks and center line around the center of strokeBounds, which it first stores
 * in the strokeCenterX and strokeCenterY fields. drawOuterShape resets the shared path and draws,
 * while drawInnerStroke appends, so callers reset the path between the two.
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

public final class WaveIcon extends BaseIcon {

    public WaveIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        applyIp13Colors(15, 45);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(final Canvas canvas) {
        RectF rect = this.bounds;
        // Both x coordinates are 0.2 of size left of center and the y values run from 0.1 above to
        // 0.1 below it: with center (50, 50) and size 100, x is 30 and y goes from 40 to 60.
        createGradient(rect.centerX() - this.size * 0.2f, rect.centerY() - this.size * 0.1f,
                rect.centerX() - this.size * 0.2f, rect.centerY() + this.size * 0.1f, 0, 1);
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        this.drawOuterShape(canvas);
        this.paint.setShader(this.gradient);
        // Required because drawInnerStroke appends; without it the outer shape would be drawn
        // again with the gradient.
        this.path.reset();
        this.drawInnerStroke(canvas);
        // Reset clears the shader for later draws and drops anti-aliasing, so it is set again.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(final Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + primaryColor));
        // The glyph is centered on strokeBounds, not bounds, and the center is stored in fields
        // before any point is computed from it.
        this.strokeCenterX = this.strokeBounds.centerX();
        this.strokeCenterY = this.strokeBounds.centerY();
        Path path=this.path;
        path.reset();
        // Four quadratic curves run down the right side to the bottom point and back up the left
        // side; with center (50, 50) and size 100 they pass (85.5, 60), (50, 99) and (14.2, 60),
        // starting at x 50.1 and ending at x 50.35.
        path.moveTo(this.strokeCenterX + this.size * 0.001f, this.strokeCenterY - this.size * 0.5f);
        path.quadTo(this.strokeCenterX + this.size * 0.351f, this.strokeCenterY - this.size * 0.13f, this.strokeCenterX + this.size * 0.355f, this.strokeCenterY + this.size * 0.1f);
        path.quadTo(this.strokeCenterX + this.size * 0.37f, this.strokeCenterY + this.size * 0.3f, this.strokeCenterX, this.strokeCenterY + this.size * 0.49f);
        path.quadTo(this.strokeCenterX - this.size * 0.374f, this.strokeCenterY + this.size * 0.3f, this.strokeCenterX - this.size * 0.358f, this.strokeCenterY + this.size * 0.1f);
        path.quadTo(this.strokeCenterX - this.size * 0.355f, this.strokeCenterY - this.size * 0.13f, this.strokeCenterX + this.size * 0.0035f, this.strokeCenterY - this.size * 0.5f);
        canvas.drawPath(path, this.paint);


        // The round caps stay on the paint for the two ticks and the later center line, since
        // nothing here resets it.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // A short tick at the top point: with center y 50 and size 100 it runs from y 0.2 down to
        // 8.5.
        path.moveTo(this.strokeCenterX + this.size * 0.002f, this.strokeCenterY - this.size * 0.498f);
        path.lineTo(this.strokeCenterX + this.size * 0.002f, this.strokeCenterY - this.size * 0.415f);
        canvas.drawPath(path, this.paint);

        path.reset();
        // The matching tick at the bottom point, from y 99.2 up to 94.5.
        path.moveTo(this.strokeCenterX - this.size * 0.002f, this.strokeCenterY + this.size * 0.492f);
        path.lineTo(this.strokeCenterX - this.size * 0.003f, this.strokeCenterY + this.size * 0.445f);
        canvas.drawPath(path, this.paint);
        // The secondary color applies only to the final center line, from 0.34 of size above
        // center to 0.37 below.
        this.paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();
        path.moveTo(this.strokeCenterX, this.strokeCenterY - this.size * 0.34f);
        path.lineTo(this.strokeCenterX - this.size * 0.003f, this.strokeCenterY + this.size * 0.37f);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawStroke(final Canvas canvas) {
        // The outer outline is drawn as a stroke; the inner mark that follows is filled.
        this.paint.setStyle(Paint.Style.STROKE);
        this.drawOuterShape(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // Path.reset clears the contours but keeps the fill type, so the EVEN_ODD set before it
        // still applies to the inner mark.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.reset();
        drawInnerStroke(canvas);
    }

    public final void drawOuterShape(final Canvas canvas) {
        Path path=this.path;
        path.reset();
        // With center (50, 50) and size 100 the outline starts at (48, 1), curves down the right
        // to (70, 84.5), meets the bottom point (48, 99), then returns through (26, 84.5) and a
        // left curve to the start.
        path.moveTo(this.bounds.centerX() - this.size * 0.02f, this.bounds.centerY() - this.size * 0.49f);
        path.quadTo(this.bounds.centerX() + this.size * 0.56f, this.bounds.centerY() + this.size * 0.12f, this.bounds.centerX() + this.size * 0.2f, this.bounds.centerY() + this.size * 0.345f);
        path.lineTo(this.bounds.centerX() - this.size * 0.02f, this.bounds.centerY() + this.size * 0.49f);
        path.lineTo(this.bounds.centerX() - this.size * 0.24f, this.bounds.centerY() + this.size * 0.345f);
        path.quadTo(this.bounds.centerX() - this.size * 0.59f, this.bounds.centerY() + this.size * 0.12f, this.bounds.centerX() - this.size * 0.02f, this.bounds.centerY() - this.size * 0.49f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Does not reset the path; adds to whatever it already holds.
     */
    public final void drawInnerStroke(final Canvas canvas) {
        Path path=this.path;
        // With center (50, 50) and size 100 this goes up from (47, 85.5) to (47, 17.5), curves to
        // (31.5, 75.5) and ends at (47, 85.75); there is no close call, so a FILL paint closes it
        // implicitly while a STROKE paint leaves that last gap open.
        path.moveTo(this.bounds.centerX() - this.size * 0.03f, this.bounds.centerY() + this.size * 0.355f);
        path.lineTo(this.bounds.centerX() - this.size * 0.03f, this.bounds.centerY() - this.size * 0.325f);
        path.quadTo(this.bounds.centerX() - this.size * 0.405f, this.bounds.centerY() + this.size * 0.13f, this.bounds.centerX() - this.size * 0.185f, this.bounds.centerY() + this.size * 0.255f);
        path.lineTo(this.bounds.centerX() - this.size * 0.03f, this.bounds.centerY() + this.size * 0.3575f);
        canvas.drawPath(path, this.paint);
    }
}
