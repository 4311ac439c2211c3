/*
 * Draws a power-style icon on top of BaseIcon by building shapes into the inherited path and
 * drawing them with the inherited paint, scaled by size and placed within frame. drawFill draws
 * the addCornerMarks outline in a solid colour, then the drawBrackets shape with the gradient
 * shader. drawStroke draws both shapes together as one even-odd path. drawGlyph builds several
 * segments in turn, feeding each float a helper returns into the x position of the next segment.
 * It also shrinks frame in place and resets size, which both shape builders read.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.theme.IconConfig;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.icons.ArcMath;
import app.icons.PathHelper;
import com.google.android.material.datepicker.PathSegments;

public final class PowerIconView extends BaseIcon {

    @Override
    public final void drawFill(Canvas canvas) {
        // bounds is the same object as frame, so the gradient runs vertically down the centre of
        // the current frame.
        RectF bounds = frame;

        applyGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom,
                0, 1);
        paint.setColor(Color.parseColor("#" + colorHex));

        // The corner path is drawn with the solid colour; the shader is attached only afterwards,
        // so it applies to the brackets alone.
        addCornerMarks();
        canvas.drawPath(path, paint);
        paint.setShader(gradientShader);

        path.reset();
        drawBrackets(canvas);
        // reset clears the shader, style and anti-aliasing together, so anti-aliasing is switched
        // back on for later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {

        RectF bounds = frame;
        // Writes the half-stroke inset into frame itself. For example, a 0..100 frame with stroke
        // 8 becomes 4..96, and size becomes 92.
        bounds.set(
                bounds.left + strokeWidth / 2f,
                bounds.top + strokeWidth / 2f,
                bounds.right - strokeWidth / 2f,
                bounds.bottom - strokeWidth / 2f
        );
        size = bounds.width();

        ViewHelper.setColor(new StringBuilder("#"), colorHex, paint);
        path.reset();

        ArcMath.moveToAbove(size, 0.075F, bounds.centerY(), path, bounds.centerX() + size * 0.5F);
        GeometryUtil.lineToAbove(size, 0.35F, bounds.centerY(), path, bounds.centerX() + size * 0.5F);
        GeometryUtil.lineToAbove(size, 0.35F, bounds.centerY(), path, bounds.centerX() - size * 0.5F);
        GeometryUtil.lineToBelow(size, 0.35F, bounds.centerY(), path, bounds.centerX() - size * 0.5F);
        GeometryUtil.lineToBelow(size, 0.35F, bounds.centerY(), path, bounds.centerX() - size * 0.03F);

        String text = "#";

        // The returned float sets the x start of the next segment, offset by 0.015 of size.
        float height = GeometryUtil.drawPathCenterX(canvas, path, paint, bounds);

        ArcMath.moveToBelow(size, 0.35F, bounds.centerY(), path, height + size * 0.015F);
        GeometryUtil.lineToBelow(size, 0.35F, bounds.centerY(), path, bounds.centerX() + size * 0.5F);
        GeometryUtil.lineToAbove(size, 0.03F, bounds.centerY(), path, bounds.centerX() + size * 0.5F);

        StringBuilder builder = PathSegments.drawPathThenStartColor(canvas, path, paint, text);
        float back = GeometryUtil.applyColorCenterX(builder, accentColorHex, paint, path, bounds);

        ArcMath.moveToAbove(size, 0.25F, bounds.centerY(), path, back - size * 0.375F);
        GeometryUtil.lineToBelow(size, 0.25F, bounds.centerY(), path, bounds.centerX() - size * 0.375F);
        GeometryUtil.lineToBelow(size, 0.25F, bounds.centerY(), path, bounds.centerX() - size * 0.265F);

        // The oval is 0.43 of size wide, centred 0.29 of size left of centre. At size 92 it spans
        // centerX-46.46 to centerX-6.9.
        float left = size * 0.290F;
        float right = size * 0.215F;
        arcRect.set(bounds.centerX() - left - right, bounds.centerY() - size * 0.250F,
                bounds.centerX() - left + right, bounds.centerY() + size * 0.250F);
        // Starts at 87° (just right of bottom) and sweeps 176° counter-clockwise through 0°,
        // tracing the oval's right side up to the top.
        path.arcTo(arcRect, 87, -176);
        back = GeometryUtil.applyColorCenterX(PathHelper.drawAndStartBuilder(path, canvas, path, paint, text),
                accentColorHex, paint, path, bounds);

        left = 0.290F * size;
        right = size * 0.215F;

        ArcMath.moveToAbove(size, 0.25F, bounds.centerY(), path, back + size * 0.375F);
        GeometryUtil.lineToBelow(size, 0.25F, bounds.centerY(), path, bounds.centerX() + size * 0.375F);
        GeometryUtil.lineToBelow(size, 0.25F, bounds.centerY(), path, bounds.centerX() + size * 0.265F);
        // Mirror of the left oval, centred 0.29 of size right of centre.
        arcRect.set(
                bounds.centerX() + left - right,
                bounds.centerY() - size * 0.25f,
                bounds.centerX() + left + right,
                bounds.centerY() + size * 0.25f
        );
        // Sweeps clockwise from 93° through 180°, tracing the oval's left side.
        path.arcTo(arcRect, 93, 176);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawStroke(Canvas canvas) {

        addCornerMarks();
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before drawBrackets, so corner marks and brackets fill as one
        // path, and overlapping regions become holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawBrackets(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(4, 45);
    }

    public final void addCornerMarks() {

        // Only builds the contour, without drawing it. It reads size, so drawGlyph must have set
        // size first.
        path.reset();
        float left = frame.left;
        float top = frame.top;

        float right = frame.right;

        float bottom = frame.bottom;

        ArcMath.moveToBelow(size, 0.155F, top, path, left);
        GeometryUtil.lineToBelow(size, 0.155F, top, path, right);
        GeometryUtil.lineToAbove(size, 0.155F, bottom, path, right);
        GeometryUtil.lineToAbove(size, 0.155F, bottom, path, left);

    }

    public final void drawBrackets(final Canvas canvas) {

        // At size 100 each bracket stem is inset 12 from its side, and each oval spans 1 to 45 in
        // from that side.
        final float paddingX = size * 0.120F;

        final float left = frame.left;
        final float top = frame.top;
        final float right = frame.right;

        final float bottom = frame.bottom;

        ArcMath.moveToBelow(size, 0.24F, top, path, left + paddingX);
        GeometryUtil.lineToAbove(size, 0.24F, bottom, path, left + paddingX);
        arcRect.set(left + size * 0.01F, top + size * 0.24F, left + size * 0.45F, bottom - size * 0.24F);
        // Sweeps -180° from the bottom, through the right side, to the top. arcTo joins the stem
        // end to the arc start with a line.
        path.arcTo(arcRect, 90, -180);

        ArcMath.moveToBelow(size, 0.24F, top, path, right - paddingX);
        GeometryUtil.lineToAbove(size, 0.24F, bottom, path, right - paddingX);
        arcRect.set(right - size * 0.45F, top + size * 0.24F, right - size * 0.01F, bottom - size * 0.24F);
        // Mirror sweep of +180°, passing through the oval's left side.
        path.arcTo(arcRect, 90, 180);

        canvas.drawPath(path, paint);
    }

    public PowerIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
