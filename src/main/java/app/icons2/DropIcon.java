/*
 * Draws a water-drop icon on the Canvas in three modes (fill, glyph, stroke), using the fields it
 * shares with BaseIcon: bounds, size, path, paint, shader and the front and back colour strings.
 * buildOutlinePath writes centerX, centerY and halfSize and rebuilds the shared path as the drop
 * outline plus a loop at its top right. drawDots then reads those same fields and appends a cross
 * and four dots to the path without resetting it. So buildOutlinePath must run first in drawFill
 * and drawStroke, and whether the path was reset in between decides what drawDots draws.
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
import com.google.android.material.datepicker.PathSegments;
import androidx.activity.result.ViewHelper;

public final class DropIcon extends BaseIcon {

    public DropIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // The gradient runs from the bounds centre straight down by 0.2 * size. For example, size
        // 100 centred at (50, 50) gives a gradient from (50, 50) to (50, 70).
        RectF bounds = this.bounds;

        final float cx = bounds.centerX();
        final float cy = bounds.centerY();
        final float tx = bounds.centerX();
        final float ty = bounds.centerY();
        createGradient(cx, cy, tx, size * 0.2f + ty, 0f, 1f);
        // The colour strings hold hex digits without the leading '#', so one is added before
        // parsing. The first drawPath uses this solid colour because the shader is only set
        // afterwards.
        paint.setColor(Color.parseColor("#" + frontColor));
        // Sets centerX, centerY and halfSize as well as the path, and drawDots below depends on
        // those values.
        buildOutlinePath();
        canvas.drawPath(path, paint);
        // Without this reset, drawDots would append to the outline, and the shaded draw would
        // cover the whole drop instead of only the cross and dots.
        path.reset();
        paint.setShader(shader);
        drawDots(canvas);
        canvas.drawPath(path, paint);
        // Clears the shader, colour and style so later drawing starts from defaults. Anti-aliasing
        // is switched back on because Paint.reset clears that flag.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Each shape is drawn as soon as it is built, and the shared path is reset between shapes,
        // so none of them merge into one path.
        Path path = this.path;
        ViewHelper.setColor(new StringBuilder("#"), backColor, paint);
        RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        halfSize = size * 0.5f;
        path.reset();
        // Two straight segments form a thin cross: a vertical one at x = centerX - 0.472 *
        // halfSize spanning fractions 0.01 to 0.485, then a horizontal one at fraction 0.24 from
        // -0.71 to -0.235 of halfSize.
        ArcMath.moveToBelow(halfSize, 0.01f, centerY, path, centerX - halfSize * 0.472f);
        GeometryUtil.lineToBelow(halfSize, 0.485f, centerY, path, centerX - halfSize * 0.472f);
        canvas.drawPath(path, paint);
        path.reset();

        ArcMath.moveToBelow(halfSize, 0.24f, centerY, path, centerX - halfSize * 0.71f);
        GeometryUtil.lineToBelow(halfSize, 0.24f, centerY, path, centerX - halfSize * 0.235f);
        canvas.drawPath(path, paint);
        // These four dots sit at the same positions (out of 100) as in drawDots, (23.25, 4.5),
        // (23.25, 20), (15.25, 12.25) and (31, 12.25), a diamond around (23.25, 12.25), but with a
        // radius of 0.057 * halfSize instead of 0.1.
        this.dotX = ArcMath.xPosition(bounds, 23.25f, 100f, centerX);
        this.dotY = GeometryUtil.yPosition(bounds, 4.5f, 100f, centerY);
        this.dotRadius = halfSize * 0.057f;
        path.reset();
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(dotX, dotY, dotRadius, direction);
        canvas.drawPath(path, paint);
        this.dotY = GeometryUtil.yPosition(bounds, 20f, 100f, centerY);
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, direction);
        canvas.drawPath(path, paint);
        this.dotX = ArcMath.xPosition(bounds, 15.25f, 100f, centerX);
        this.dotY = GeometryUtil.yPosition(bounds, 12.25f, 100f, centerY);
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, direction);
        canvas.drawPath(path, paint);
        this.dotX = ArcMath.xPosition(bounds, 31f, 100f, centerX);
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, direction);
        // The fourth dot's path goes through this helper chain together with the front colour. Its
        // return value replaces centerX, so the drop outline drawn next is centred on that value
        // rather than on bounds.centerX().
        centerX = ArcMath.applyColorCenterX(
                PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), frontColor, paint, bounds);

        centerY = bounds.centerY();
        halfSize = size * 0.5f;
        path.reset();
        // Drop outline with the same shape as buildOutlinePath but slightly different control
        // points. Each point on the right mirrors one on the left about centerX, for example +0.39
        // and -0.39 at fraction 0.7.
        ArcMath.moveToBelow(halfSize, 0.7f, centerY, path, centerX + halfSize * 0.39f);
        path.quadTo(centerX, centerY + halfSize * 0.405f, centerX - halfSize * 0.4f, centerY + halfSize * 0.7f);
        path.quadTo(centerX - halfSize * 0.45f, centerY + halfSize * 0.75f, centerX - halfSize * 0.595f, centerY + halfSize * 0.88f);
        path.quadTo(centerX - halfSize * 0.725f, centerY + halfSize * 0.99f, centerX - halfSize * 0.86f, centerY + halfSize * 0.905f);
        path.quadTo(centerX - halfSize * 1.03f, centerY + halfSize * 0.8f, centerX - halfSize * 0.995f, centerY + halfSize * 0.45f);
        path.quadTo(centerX - halfSize * 0.96f, centerY + halfSize * 0.05f, centerX - halfSize * 0.645f, centerY - halfSize * 0.215f);
        path.quadTo(centerX - halfSize * 0.45f, centerY - halfSize * 0.35f, centerX - halfSize * 0.275f, centerY - halfSize * 0.215f);
        path.quadTo(centerX - halfSize * 0.14f, centerY - halfSize * 0.07f, centerX - halfSize * 0.07f, centerY - halfSize * 0.06f);
        GeometryUtil.lineToAbove(halfSize, 0.06f, centerY, path, centerX + halfSize * 0.08f);
        path.quadTo(centerX + halfSize * 0.14f, centerY - halfSize * 0.07f, centerX + halfSize * 0.275f, centerY - halfSize * 0.215f);
        path.quadTo(centerX + halfSize * 0.44f, centerY - halfSize * 0.35f, centerX + halfSize * 0.65f, centerY - halfSize * 0.21f);
        path.quadTo(centerX + halfSize * 0.955f, centerY + halfSize * 0.05f, centerX + halfSize * 0.995f, centerY + halfSize * 0.45f);
        path.quadTo(centerX + halfSize * 1.04f, centerY + halfSize * 0.75f, centerX + halfSize * 0.86f, centerY + halfSize * 0.9f);
        path.quadTo(centerX + halfSize * 0.725f, centerY + halfSize * 0.985f, centerX + halfSize * 0.595f, centerY + halfSize * 0.88f);
        path.quadTo(centerX + halfSize * 0.45f, centerY + halfSize * 0.75f, centerX + halfSize * 0.39f, centerY + halfSize * 0.7f);
        path.close();
        canvas.drawPath(path, paint);
        // The round cap affects only the open curve drawn next, which runs from the upper right at
        // fraction 0.94 down to (centerX, centerY - 0.23 * halfSize).
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        ArcMath.moveToAbove(halfSize, 0.94f, centerY, path, centerX + halfSize * 0.855f);
        path.quadTo(centerX + halfSize * 0.83f, centerY - halfSize * 0.65f, centerX + halfSize * 0.475f, centerY - halfSize * 0.59f);
        GeometryUtil.lineToAbove(halfSize, 0.585f, centerY, path, centerX + halfSize * 0.4f);
        path.quadTo(centerX + halfSize * 0.0f, centerY - halfSize * 0.575f, centerX, centerY - halfSize * 0.23f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Leaves the outline in the path unreset, so drawDots adds the cross and dots to the same
        // path.
        buildOutlinePath();
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the cross and dots that lie inside the outline become holes in a
        // single fill. Path.reset keeps the fill type, so EVEN_ODD stays on this shared path for
        // later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyGradient(6,270);
    }

    /**
     * Recomputes the centre and halfSize from bounds, then builds two closed subpaths in the
     * shared path. The first is a drop whose right half mirrors its left about centerX. The second
     * is a loop at the top right, starting and ending at x = centerX + 0.76 * halfSize, fraction
     * 0.95. Nothing is drawn here.
     */
    public final void buildOutlinePath() {
        RectF bounds = this.bounds;
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        halfSize = size * 0.5f;
        final Path path = this.path;
        path.reset();
        ArcMath.moveToBelow(halfSize, 0.7f, centerY, path, centerX + halfSize * 0.39f);
        path.quadTo(centerX, centerY + halfSize * 0.405f, centerX - halfSize * 0.39f, centerY + halfSize * 0.7f);
        path.quadTo(centerX - halfSize * 0.45f, centerY + halfSize * 0.75f, centerX - halfSize * 0.595f, centerY + halfSize * 0.895f);
        path.quadTo(centerX - halfSize * 0.725f, centerY + halfSize * 0.995f, centerX - halfSize * 0.86f, centerY + halfSize * 0.895f);
        path.quadTo(centerX - halfSize * 1.01f, centerY + halfSize * 0.75f, centerX - halfSize * 0.99f, centerY + halfSize * 0.45f);
        path.quadTo(centerX - halfSize * 0.945f, centerY + halfSize * 0.05f, centerX - halfSize * 0.65f, centerY - halfSize * 0.215f);
        path.quadTo(centerX - halfSize * 0.45f, centerY - halfSize * 0.375f, centerX - halfSize * 0.275f, centerY - halfSize * 0.215f);
        path.quadTo(centerX - halfSize * 0.15f, centerY - halfSize * 0.07f, centerX - halfSize * 0.08f, centerY - halfSize * 0.07f);
        GeometryUtil.lineToAbove(halfSize, 0.07f, centerY, path, centerX + halfSize * 0.08f);
        path.quadTo(centerX + halfSize * 0.15f, centerY - halfSize * 0.07f, centerX + halfSize * 0.275f, centerY - halfSize * 0.215f);
        path.quadTo(centerX + halfSize * 0.45f, centerY - halfSize * 0.375f, centerX + halfSize * 0.65f, centerY - halfSize * 0.215f);
        path.quadTo(centerX + halfSize * 0.945f, centerY + halfSize * 0.05f, centerX + halfSize * 0.99f, centerY + halfSize * 0.45f);
        path.quadTo(centerX + halfSize * 1.01f, centerY + halfSize * 0.75f, centerX + halfSize * 0.86f, centerY + halfSize * 0.895f);
        path.quadTo(centerX + halfSize * 0.725f, centerY + halfSize * 0.995f, centerX + halfSize * 0.595f, centerY + halfSize * 0.895f);
        path.quadTo(centerX + halfSize * 0.45f, centerY + halfSize * 0.75f, centerX + halfSize * 0.39f, centerY + halfSize * 0.7f);
        path.close();
        // The second moveTo starts a separate subpath. close() above already ended the drop, so
        // the two shapes are not joined by a line.
        ArcMath.moveToAbove(halfSize, 0.95f, centerY, path, centerX + halfSize * 0.76f);
        GeometryUtil.lineToAbove(halfSize, 0.95f, centerY, path, centerX + halfSize * 0.935f);
        path.quadTo(centerX + halfSize * 0.93f, centerY - halfSize * 0.605f, centerX + halfSize * 0.575f, centerY - halfSize * 0.525f);
        GeometryUtil.lineToAbove(halfSize, 0.525f, centerY, path, centerX + halfSize * 0.4f);
        path.quadTo(centerX + halfSize * 0.08f, centerY - halfSize * 0.475f, centerX + halfSize * 0.08f, centerY - halfSize * 0.25f);
        path.quadTo(centerX + halfSize * 0.07f, centerY - halfSize * 0.215f, centerX, centerY - halfSize * 0.21f);
        path.quadTo(centerX - halfSize * 0.08f, centerY - halfSize * 0.215f, centerX - halfSize * 0.08f, centerY - halfSize * 0.275f);
        path.quadTo(centerX - halfSize * 0.06f, centerY - halfSize * 0.605f, centerX + halfSize * 0.275f, centerY - halfSize * 0.675f);
        GeometryUtil.lineToAbove(halfSize, 0.685f, centerY, path, centerX + halfSize * 0.55f);
        path.quadTo(centerX + halfSize * 0.785f, centerY - halfSize * 0.75f, centerX + halfSize * 0.76f, centerY - halfSize * 0.95f);
        path.close();
    }

    /**
     * Reads halfSize, centerX and centerY as last set by buildOutlinePath or drawGlyph, and
     * appends to the path without resetting it.
     */
    public final void drawDots(Canvas canvas) {
        Path path = this.path;
        RectF bounds = this.bounds;
        // Twelve vertices trace a plus-shaped outline. Its vertical arm lies between -0.55 and
        // -0.375 of halfSize in x and spans fractions 0.01 to 0.485. Its horizontal arm reaches
        // from -0.7 to -0.225 across fractions 0.17 to 0.325.
        ArcMath.moveToBelow(halfSize, 0.01f, centerY, path, centerX - halfSize * 0.55f);
        GeometryUtil.lineToBelow(halfSize, 0.17f, centerY, path, centerX - halfSize * 0.55f);
        GeometryUtil.lineToBelow(halfSize, 0.17f, centerY, path, centerX - halfSize * 0.7f);
        GeometryUtil.lineToBelow(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.7f);
        GeometryUtil.lineToBelow(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.55f);
        GeometryUtil.lineToBelow(halfSize, 0.485f, centerY, path, centerX - halfSize * 0.55f);
        GeometryUtil.lineToBelow(halfSize, 0.485f, centerY, path, centerX - halfSize * 0.375f);
        GeometryUtil.lineToBelow(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.375f);
        GeometryUtil.lineToBelow(halfSize, 0.325f, centerY, path, centerX - halfSize * 0.225f);
        GeometryUtil.lineToBelow(halfSize, 0.17f, centerY, path, centerX - halfSize * 0.225f);
        GeometryUtil.lineToBelow(halfSize, 0.17f, centerY, path, centerX - halfSize * 0.375f);
        GeometryUtil.offsetLineTo(halfSize, 0.01f, centerY, path, centerX - halfSize * 0.375f);
        // Positions come from bounds on a 100-unit scale. The four circles are 7.75 units above
        // and below, and 8 units left and right, of (23.25, 12.25).
        dotX = ArcMath.xPosition(bounds, 23.25f, 100f, centerX);
        dotY = GeometryUtil.yPosition(bounds, 4.5f, 100f, centerY);
        dotRadius = halfSize * 0.1f;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(dotX, dotY, dotRadius, direction);
        dotY = GeometryUtil.yPosition(bounds, 20f, 100f, centerY);
        path.addCircle(dotX, dotY, dotRadius, direction);
        dotX = ArcMath.xPosition(bounds, 15.25f, 100f, centerX);
        dotY = GeometryUtil.yPosition(bounds, 12.25f, 100f, centerY);
        path.addCircle(dotX, dotY, dotRadius, direction);
        dotX = ArcMath.xPosition(bounds, 31f, 100f, centerX);
        path.addCircle(dotX, dotY, dotRadius, direction);
        // Draws the whole accumulated path, which holds the outline too unless the caller reset it
        // beforehand.
        canvas.drawPath(path, paint);
    }
}
