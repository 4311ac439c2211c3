/*
 * Draws an icon from several path-built outlines, each placed from bounds and scaled by size.
 * drawFill paints the drawRightPath outline in flat colorHex, then the drawLeftPath outline and
 * its rectangle with fillShader, then resets paint. drawRightPath packs several contours into one
 * path and relies on even-odd filling to cut holes. drawGlyph feeds the floats returned by
 * GeometryUtil drawing calls into the next moveTo, so its strokes depend on call order. All
 * methods share the base-class path and paint fields.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import com.google.android.material.datepicker.PathSegments;

public final class FaceIcon extends BaseIcon {
    public FaceIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * drawRightPath runs while paint holds only a color, so it is flat; once fillShader is set it
     * overrides that color for drawLeftPath. paint.reset then clears style and color too, and only
     * anti-aliasing is restored.
     */
    @Override
    public final void drawFill(Canvas canvas) {
        // -------- Градиент --------
        float leftX1 = bounds.centerX() - size * 0.02f;
        // With size 100 and centre (50, 50), the gradient spans (48, 35) to (60, 70).
        float topY1 = bounds.centerY() - size * 0.15f;
        float rightX1 = bounds.centerX() + size * 0.10f;
        float bottomY1 = bounds.centerY() + size * 0.20f;
        applyGradient(leftX1, topY1, rightX1, bottomY1, 0f, 1f);

        // -------- Нижний контур сплошным цветом --------
        paint.setColor(Color.parseColor("#"+ colorHex));
        drawRightPath(canvas);

        // -------- Верхний контур с градиентом --------
        paint.setShader(fillShader);
        drawLeftPath(canvas);

        // -------- Сброс --------
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds one outline from a moveTo and twelve straight segments finished by
     * GeometryUtil.endBelow, then draws a separate rectangle, both with the paint state on entry.
     */
    public final void drawLeftPath(Canvas canvas) {
        path.reset();  // Очистить предыдущие траектории
        float leftX = bounds.left;  // Левая граница
        float topY = bounds.top;    // Верхняя граница

        // With size 100 at the origin, the outline starts at (24, 28), meets the baseline y 56.5
        // at x 24-34.5 and 52.5-63, dips to (42, 49) between them and reaches the top edge at (73,
        // 0).
        path.moveTo(leftX + size * 0.240f, topY + size * 0.28f);
        path.lineTo(leftX + size * 0.240f, topY + size * 0.565f);

        path.lineTo(leftX + size * 0.345f, topY + size * 0.565f);

        path.lineTo(leftX + size * 0.345f, topY + size * 0.415f);

        path.lineTo(leftX + size * 0.420f, topY + size * 0.490f);

        path.lineTo(leftX + size * 0.525f, topY + size * 0.375f);

        path.lineTo(leftX + size * 0.525f, topY + size * 0.565f);

        path.lineTo(leftX + size * 0.630f, topY + size * 0.565f);

        path.lineTo(leftX + size * 0.630f, topY + size * 0.245f);

        path.lineTo(leftX + size * 0.790f, topY + size * 0.060f);

        path.lineTo(leftX + size * 0.730f, topY);

        path.lineTo(leftX + size * 0.420f, topY + size * 0.310f);

        path.lineTo(leftX + size * 0.255f, topY + size * 0.150f);

        GeometryUtil.endBelow(size, 0.22f, topY, path, leftX + size * 0.190f);

        canvas.drawPath(path, paint);

        // Правый прямоугольник
        float smallRectLeft = leftX + size * 0.69f;
        // At size 100 the rectangle spans (69, 22)-(80, 56.5), sharing the outline's baseline.
        float smallRectTop = topY + size * 0.22f;
        float smallRectRight = leftX + size * 0.800f;
        float smallRectBottom = topY + size * 0.565f;

        canvas.drawRect(smallRectLeft, smallRectTop, smallRectRight, smallRectBottom, paint);
    }

    /**
     * Every contour goes into the one path and is drawn in one call, so the fill type decides
     * which overlapping regions are painted.
     */
    public final void drawRightPath(Canvas canvas) {
        path.reset();  // Очистить предыдущие траектории

        float leftX = bounds.left;

        float topY = bounds.top;

        float bottomY = bounds.bottom;

        // At size 100 this first contour runs from (17, 66.5) down to (15, 93), steps right and up
        // to (28, 84), and bulges right to about x 38.6 through the cubic before closing.
        path.moveTo(leftX + size * 0.170f, topY + size * 0.665f);

        path.lineTo(leftX + size * 0.150f, topY + size * 0.930f);

        path.lineTo(leftX + size * 0.200f, topY + size * 0.930f);

        path.lineTo(leftX + size * 0.206f, topY + size * 0.840f);
        
        path.lineTo(leftX + size * 0.280f, topY + size * 0.840f);

        path.cubicTo(leftX + size * 0.420f, topY + size * 0.830f, // Первый контрольный
                     leftX + size * 0.420f, topY + size * 0.655f, // Второй контрольный
                     leftX + size * 0.290f, topY + size * 0.665f);

        path.close();

        // Внутренний контур (вырезается правилом EVEN_ODD)
        path.moveTo(leftX + size * 0.215f, topY + size * 0.705f);

        // At size 100 this loop spans x 20.9 to about 33 and y 70.5 to 79, inside the first
        // contour.
        path.lineTo(leftX + size * 0.209f, topY + size * 0.790f);

        path.lineTo(leftX + size * 0.270f, topY + size * 0.790f);

        path.cubicTo(leftX + size * 0.350f, topY + size * 0.790f, // Первый контрольный
                     leftX + size * 0.350f, topY + size * 0.707f, // Второй контрольный
                     leftX + size * 0.270f, topY + size * 0.707f);

        path.close();

        // The third contour is left open and completed by endBelow at x 56; at size 100 it reaches
        // down to y 93.
        path.moveTo(leftX + size * 0.558f, topY + size * 0.735f);
       
        path.cubicTo(leftX + size * 0.37f, topY + size * 0.640f, // Первый контрольный
                     leftX + size * 0.32f, topY + size * 0.995f, // Второй контрольный
                     leftX + size * 0.542f, topY + size * 0.915f);

        path.lineTo(leftX + size * 0.542f, topY + size * 0.930f);
        
        path.lineTo(leftX + size * 0.590f, topY + size * 0.930f);
        
        path.lineTo(leftX + size * 0.604f, topY + size * 0.720f);
        
        GeometryUtil.endBelow(size, 0.72f, topY, path, leftX + size * 0.560f);

        // This closed loop of two cubics starts and ends at (48, 77) at size 100; where it
        // overlaps the third contour, even-odd filling leaves the overlap unpainted.
        path.moveTo(leftX + size * 0.480f, topY + size * 0.770f);

        path.cubicTo(leftX + size * 0.41f, topY + size * 0.780f, // Первый контрольный
                     leftX + size * 0.42f, topY + size * 0.900f, // Второй контрольный
                     leftX + size * 0.500f, topY + size * 0.880f);

        path.cubicTo(leftX + size * 0.57f, topY + size * 0.860f, // Первый контрольный
                     leftX + size * 0.550f, topY + size * 0.760f, // Второй контрольный
                     leftX + size * 0.480f, topY + size * 0.770f);

        path.close();


        // The quadTo ends and the lowest edge of this contour use bottomY, so they follow the
        // bounds' bottom edge while every other point scales from topY by size.
        path.moveTo(leftX + size * 0.630f, topY + size * 0.720f);


        path.lineTo(leftX + size * 0.690f, topY + size * 0.720f);

        path.lineTo(leftX + size * 0.720f, topY + size * 0.850f);

        path.lineTo(leftX + size * 0.790f, topY + size * 0.720f);

        path.lineTo(leftX + size * 0.850f, topY + size * 0.720f);

        path.lineTo(leftX + size * 0.730f, topY + size * 0.930f);
        
        path.quadTo(leftX + size * 0.690f, bottomY, leftX + size * 0.650f, bottomY);

        path.lineTo(leftX + size * 0.610f, bottomY);

        path.lineTo(leftX + size * 0.610f, topY + size * 0.940f);

        path.lineTo(leftX + size * 0.650f, topY + size * 0.940f);

        path.quadTo(leftX + size * 0.680f, bottomY - size * 0.06f, leftX + size * 0.677f, bottomY - size * 0.09f);

        path.close();

        // Устанавливаем правило EVEN_ODD, чтобы вырезать внутренний контур
        path.setFillType(Path.FillType.EVEN_ODD);

        // Path.reset does not change the fill type, so EVEN_ODD stays on the path field for later
        // drawing unless setFillType is called again.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Strokes use paint's current style; offsets are measured either side of the horizontal
        // centre.
        paint.setColor(Color.parseColor("#" + colorHex));
        path.reset();

        float leftX = bounds.centerX(); // горизонтальный центр иконки
        float topY = bounds.top;

        // With size 100, centre 50 and top 0, this polyline runs (20, 15.5), (41, 40.5), (76.5,
        // 0.25); the next two subpaths add vertical strokes at x 27 and 57.5 from y 23 to 56.5.
        path.moveTo(leftX - size * 0.300f, topY + size * 0.155f);

        path.lineTo(leftX - size * 0.090f, topY + size * 0.405f);

        path.lineTo(leftX + size * 0.265f, topY + size * 0.0025f);

        path.moveTo(leftX - size * 0.230f, topY + size * 0.230f);

        path.lineTo(leftX - size * 0.230f, topY + size * 0.565f);

        path.moveTo(leftX + size * 0.075f, topY + size * 0.230f);

        path.lineTo(leftX + size * 0.075f, topY + size * 0.565f);

        // The path built so far goes to drawPathCenterX, and its returned float becomes startX,
        // which anchors the next moveTo; the lower strokes use centerY instead of topY.
        float startX = GeometryUtil.drawPathCenterX(canvas, path, paint, bounds);
        float centerY = bounds.centerY();

        path.moveTo(startX - size * 0.3425f, centerY + size * 0.460f);

        path.lineTo(leftX - size * 0.330f, centerY + size * 0.185f);

        path.lineTo(leftX - size * 0.200f, centerY + size * 0.185f);

        // Создаём прямоугольник дуги
        arcRect.set(leftX - size * 0.270f,   // left
                    centerY + size * 0.185f,     // top
                    leftX - size * 0.135f,   // right
                    centerY + size * 0.335f);  // bottom

        // A 270-degree start with a 180-degree sweep traces the right half of the oval from its
        // top to its bottom. At size 100 with centre (50, 50), arcRect is (23, 68.5)-(36.5, 83.5),
        // so the arc runs from (29.75, 68.5) to (29.75, 83.5). Because arcTo here does not force a
        // moveTo, a short line joins it from (30, 68.5).
        path.arcTo(arcRect, 270f, 180f);

        // Returns left to x 17 at the arc's bottom, y 83.5 at size 100.
        path.lineTo(leftX - size * 0.330f, centerY + size * 0.335f);

        float zStartX = GeometryUtil.drawPathCenterX(canvas, path, paint, bounds);

        path.moveTo(zStartX + size * 0.345f, centerY + size * 0.220f);

        path.lineTo(leftX + size * 0.2125f, centerY + size * 0.450f);

        // Кривая Безье с одной контрольной точкой
        path.quadTo(leftX + size * 0.185f, centerY + size * 0.510f, leftX + size * 0.12f, centerY + size * 0.495f);
        
        float pStartX = GeometryUtil.drawPathCenterX(canvas, path, paint, bounds);

        path.moveTo(pStartX + size * 0.165f, centerY + size * 0.225f);

        path.lineTo(leftX + size * 0.22f, centerY + size * 0.42f);
        
        // The path so far passes through drawPathThenStartColor, and GeometryUtil.recolorCenterX
        // takes that result with accentColor; its return value places the next vertical stroke
        // 0.265 size to its right.
        float accentStartX = GeometryUtil.recolorCenterX(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), accentColor, paint, path, bounds);

        path.moveTo(accentStartX + size * 0.265f, topY + size * 0.195f);

        path.lineTo(leftX + size * 0.265f, topY + size * 0.565f);

        // The circle's left edge comes from drawPathCenterX minus 0.08 size, while its right edge
        // is fixed at the centre plus 0.08 size.
        float circleLeft = GeometryUtil.drawPathCenterX(canvas, path, paint, bounds) - size * 0.08f;

        // Окружность
        arcRect.set(circleLeft, centerY + size * 0.24f, leftX + size * 0.08f, centerY + size * 0.43f);
        // A 360-degree sweep adds the whole oval as its own contour; at size 100 with centre 50 it
        // spans y 74 to 93.
        path.addArc(arcRect, 0f, 360f);

        canvas.drawPath(path, paint);

        // Drawn directly rather than through path: at size 100 it sits at x 59, just right of the
        // oval's edge at 58, and runs from y 96 up to 72.5, covering the oval's span.
        canvas.drawLine(leftX + size * 0.09f, centerY + size * 0.46f,
                leftX + size * 0.09f, centerY + size * 0.225f,
                paint);

    }

    /**
     * drawLeftPath runs first, but once drawRightPath has set EVEN_ODD on the shared path, any
     * later drawLeftPath inherits that fill type.
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        drawLeftPath(canvas);
        drawRightPath(canvas);
    }

    /**
     * Runs the base-class drawing before drawIcon, so the icon is drawn over whatever super draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        selectColors(10, 90);
    }
}
