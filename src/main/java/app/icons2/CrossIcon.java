/*
 * Draws an icon from straight-edged paths scaled by size and placed relative to bounds. drawFill
 * computes two gradient rectangles, fills a triangular body with fillShader and draws the lower
 * piece with strokeShader. It then resets paint and draws the upper outline in flat colorHex.
 * drawUpperPath and drawLowerPath each rebuild the shared path field, so one must be drawn before
 * the other starts.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.PathHelper;
import com.google.android.material.datepicker.PathSegments;

public final class CrossIcon extends BaseIcon {
    public CrossIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // Первый градиент
        float leftX1 = bounds.centerX() - size * 0.01f;
        // With size 100 and centre (50, 50), this rectangle spans (49, 30) to (90, 51), and the
        // second spans (49, 35) to (95, 51).
        float topY1 = bounds.centerY() - size * 0.2f;
        float rightX1 = bounds.centerX() + size * 0.4f;
        float bottomY1 = bounds.centerY() + size * 0.01f;
        applyGradient(leftX1, topY1, rightX1, bottomY1, 0f, 1f);

        // Второй градиент
        float leftX2 = bounds.centerX() - size * 0.01f;
        float topY2 = bounds.centerY() - size * 0.15f;
        float rightX2 = bounds.centerX() + size * 0.45f;
        float bottomY2 = bounds.centerY() + size * 0.01f;
        applyGradientAlt(leftX2, topY2, rightX2, bottomY2, 0f, 1f);

        paint.setShader(fillShader);

        path.reset();
        float x = bounds.left;
        float y = bounds.top;
        // With bounds (0, 0)-(100, 100) and size 100, the body runs through (30, 56), (84, 22) and
        // (43, 61) before endAbove finishes it; these points recur in drawUpperPath, so the
        // gradient body meets that outline's edge.
        path.moveTo(x + size * 0.30f, y + size * 0.56f);
        path.lineTo(bounds.right - size * 0.16f, y + size * 0.22f);
        path.lineTo(bounds.right - size * 0.57f, bounds.bottom - size * 0.39f);
        GeometryUtil.endAbove(size, 0.15f, bounds.bottom, path, bounds.right - size * 0.61f);

        canvas.drawPath(path, paint);

        paint.setShader(strokeShader);

        drawLowerPath(canvas);

        // -------- Сброс --------
        paint.reset();
        // paint.reset drops the stroke shader, anti-aliasing and style, so all three are set again
        // and the upper outline is drawn flat in colorHex.
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#"+ colorHex));
        paint.setStyle(Paint.Style.FILL);

        drawUpperPath(canvas);
    }

    /**
     * Draws with paint as it is on entry; in drawFill that is a flat fill.
     */
    public final void drawUpperPath(Canvas canvas) {
        path.reset();
        float leftX = bounds.left;
        float topY  = bounds.top;

        path.moveTo(leftX + size * 0.010f, topY + size * 0.48f);
        path.lineTo(bounds.right - size * 0.001f, topY + size * 0.090f);
        path.lineTo(bounds.right - size * 0.200f, bounds.bottom - size * 0.10f);
        path.lineTo(bounds.right - size * 0.570f, bounds.bottom - size * 0.39f);
        path.lineTo(bounds.right - size * 0.160f, topY + size * 0.22f);
        GeometryUtil.endBelow(size, 0.56f, topY, path, leftX + size * 0.300f);

        canvas.drawPath(path, paint);

    }

    /**
     * At size 100 with bounds 0-100, it runs from (39, 85) to the body's tip at (43, 61), then
     * endAbove completes it.
     */
    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        float rightX = bounds.right;
        float bottomY = bounds.bottom;

        path.moveTo(rightX - size * 0.610f, bottomY - size * 0.150f);

        path.lineTo(rightX - size * 0.570f, bottomY - size * 0.390f);
        GeometryUtil.endAbove(size, 0.3f, bottomY, path, rightX - size * 0.450f);

        canvas.drawPath(path, paint);
    }

    /**
     * Each call resets path, so the two outlines never merge into one contour.
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        paint.setColor(Color.parseColor("#"+ colorHex));
        path.reset();

        float leftX = bounds.left;
        float bottomY = bounds.bottom;

        // At size 100 with bounds 0-100, the polyline runs (56, 81), (29, 96), (28, 69.5), (2.5,
        // 55.7), (99, 4.3), (90, 58.3).
        path.moveTo(leftX + size * 0.560f, bottomY - size * 0.190f);

        path.lineTo(leftX + size * 0.290f, bottomY - size * 0.04f);

        path.lineTo(leftX + size * 0.280f, bottomY - size * 0.305f);

        path.lineTo(leftX + size * 0.025f, bottomY - size * 0.443f);

        path.lineTo(bounds.right - size * 0.01f, bounds.top + size * 0.043f);
        
        path.lineTo(bounds.right - size * 0.100f, bottomY - size * 0.417f);
        
        // The polyline goes through drawPathThenStartColor, whose result PathHelper.recolor takes
        // with accentColor; the next moveTo adds a subpath without resetting path here.
        PathHelper.recolor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), accentColor, paint, path);

        path.moveTo(bounds.right - size * 0.120f, bottomY - size * 0.370f);
        
        path.lineTo(bounds.right - size * 0.170f, bottomY - size * 0.108f);

        path.lineTo(bounds.right - size * 0.395f, bottomY - size * 0.195f);

        canvas.drawPath(path, paint);


        // FILL stays set on paint after this method returns.
        paint.setStyle(Paint.Style.FILL);

        path.reset();

        path.moveTo(leftX + size * 0.380f, bottomY - size * 0.480f);
        path.lineTo(leftX + size * 0.780f, bottomY - size * 0.714f);
        path.lineTo(leftX + size * 0.480f, bottomY - size * 0.410f);
        GeometryUtil.endAbove(size, 0.235f, bottomY, path, leftX + size * 0.385f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        selectColors(31, 45);
    }
}
