/*
 * Draws a vector icon on an Android Canvas: a rounded square body crossed by a thin horizontal
 * bar, with a triangle, a curved S-like figure, a vertical bar and an angled zig-zag figure on it.
 * Every coordinate is a fraction of iconSize measured from the centre of bounds. The centre and
 * radius fields are shared with BaseIcon, so each method recomputes originX and originY before
 * drawing. drawFill calls setGradient and then drawBody, which paints the body in the start color
 * and the details with the shader field. drawStroke calls drawBody in even-odd mode, so the
 * details are cut out of the body, and drawGlyph draws outline and line versions of the same
 * figures.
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

/**
 * Keeps no state of its own: paint, path, oval, originX, originY, radius, iconSize and the colors
 * are inherited fields that every method overwrites, so a method must not rely on values left by
 * another.
 */
public final class ShapeIconView extends BaseIcon {

    public ShapeIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method only hands a fixed range to the base class.
        setColorRange(34, 225);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        RectF rect = bounds;
        originX = rect.centerX();
        originY = rect.centerY();
        // Half the icon size, so the gradient below runs from the left edge to three quarters
        // across; for iconSize 100 centred at x 50 that is x 0 to x 75.
        radius = iconSize / 2.0f;

        // ---- line ----
        setGradient(
                originX - radius,
                originY,
                originX + (radius * 0.5f),
                originY,
                .45f, 1
        );

        // startColor must be hex digits without the leading "#", because one is prepended here;
        // Color.parseColor throws IllegalArgumentException on any other format.
        paint.setColor(Color.parseColor("#" + startColor));

        drawBody(canvas, false);

        // drawBody leaves the shader and FILL style on the paint, so the paint is cleared here;
        // reset also drops the anti-alias flag, which is why it is set again on the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // --- shape ---
        RectF rect = bounds;

        // Shift the details to the left
        offsetX(-rect.width() * 0.02f);

        // The icon outline and divider use the start color; the inner figures switch to the end
        // color further down.
        paint.setColor(Color.parseColor("#" + startColor));
        originX = rect.centerX();
        originY = rect.centerY();
        // Slightly wider than the body's 0.49 edge; for iconSize 100 the divider spans 49.7 on
        // each side of the centre.
        radius = iconSize * 0.497f;

        // Horizontal divider
        path.reset();
        path.moveTo(originX - radius, originY + iconSize * 0.018f);
        path.lineTo(originX + radius, originY + iconSize * 0.018f);
        canvas.drawPath(path, paint);

        // Right side and lower right corner
        path.reset();
        path.moveTo(originX + radius, originY - iconSize * 0.268f);
        path.lineTo(originX + radius, originY + iconSize * 0.31f);
        path.quadTo(
                originX + iconSize * 0.47f, originY + iconSize * 0.47f,
                originX + iconSize * 0.31f, originY + radius);
        // This run stops at -0.17 of iconSize on the bottom edge and the next path starts at
        // -0.215, so the bottom edge has a gap of 0.045 iconSize between them.
        path.lineTo(originX - iconSize * 0.17f, originY + radius);
        canvas.drawPath(path, paint);

        // Rest of the outline
        path.reset();
        path.moveTo(originX - iconSize * 0.215f, originY + radius);
        path.lineTo(originX - iconSize * 0.31f, originY + radius);
        path.quadTo(
                originX - iconSize * 0.47f, originY + iconSize * 0.47f,
                originX - radius, originY + iconSize * 0.31f);
        path.lineTo(originX - radius, originY - iconSize * 0.31f);
        path.quadTo(
                originX - iconSize * 0.47f, originY - iconSize * 0.47f,
                originX - iconSize * 0.31f, originY - radius);
        path.lineTo(originX + iconSize * 0.31f, originY - radius);
        path.quadTo(
                originX + iconSize * 0.47f, originY - iconSize * 0.47f,
                originX + radius, originY - iconSize * 0.31f);
        canvas.drawPath(path, paint);
        // Every stroke from here to the end of the method uses the end color.
        paint.setColor(Color.parseColor("#" + endColor));


        // ---- item ----
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Triangle centre; for iconSize 100 and centre (50, 50) this is (48.5, 78.4), giving
        // corners (39.5, 65.4), (60.5, 78.4) and (39.5, 91.4).
        originX = rect.centerX() - iconSize * 0.015f;
        originY = rect.centerY() + iconSize * 0.284f;

        // --- triangle, upper edge ---
        path.reset();
        path.moveTo(originX - iconSize * 0.09f, originY - iconSize * 0.13f);
        path.lineTo(originX + iconSize * 0.12f, originY);
        canvas.drawPath(path, paint);

        // --- triangle, left edge ---
        path.reset();
        path.moveTo(originX - iconSize * 0.09f, originY - iconSize * 0.13f);
        path.lineTo(originX - iconSize * 0.09f, originY + iconSize * 0.13f);
        canvas.drawPath(path, paint);

        // --- triangle, lower edge ---
        path.reset();
        path.moveTo(originX + iconSize * 0.12f, originY);
        path.lineTo(originX - iconSize * 0.09f, originY + iconSize * 0.13f);
        canvas.drawPath(path, paint);

        // --- curved shape ---
        originX = rect.centerX() - iconSize * 0.201f;
        originY = rect.centerY() - iconSize * 0.232f;
        radius = iconSize * 0.036f;
        // Circle of radius 0.036 centred 0.062 above originY, so its top lies at -0.098, the same
        // height as the line drawn into it below, and the joining segment stays horizontal.
        oval.set(originX - iconSize * 0.01f - radius, originY - iconSize * 0.062f - radius,
                originX - iconSize * 0.01f + radius, originY - iconSize * 0.062f + radius);

        // upper half circle
        path.reset();
        path.moveTo(originX + iconSize * 0.065f, originY - iconSize * 0.098f);
        path.lineTo(originX + iconSize * 0.005f, originY - iconSize * 0.098f);
        // arcTo without forceMoveTo links from the current point to the arc start; starting at 270
        // degrees (top) with a negative sweep traces the left half down to y -0.026.
        path.arcTo(oval, 270, -180);

        // lower half circle
        radius = iconSize * 0.048f;
        // Second circle of radius 0.048, slightly taller than wide because the top uses 0.023 and
        // the bottom 0.025; its top at about -0.025 meets the end of the first arc.
        oval.set(originX + iconSize * 0.008f - radius, originY + iconSize * 0.023f - radius,
                originX + iconSize * 0.008f + radius, originY + iconSize * 0.025f + radius);
        // Positive sweep from the top traces the right half, so the two arcs bend in opposite
        // directions; it ends at y 0.073, where the closing line runs left.
        path.arcTo(oval, 270, 180);
        path.lineTo(originX - iconSize * 0.077f, originY + iconSize * 0.074f);
        canvas.drawPath(path, paint);

        // ---- vertical bar ---
        originX = rect.centerX() - iconSize * 0.091f;
        // The stroke lands at -0.062 of iconSize from the centre and runs from y -0.41 to -0.152.
        originY = rect.centerY() - iconSize * 0.268f;
        path.reset();
        path.moveTo(originX + iconSize * 0.029f, originY - iconSize * 0.142f);
        path.lineTo(originX + iconSize * 0.029f, originY + iconSize * 0.116f);
        canvas.drawPath(path, paint);

        // --- angled shape ---
        originX = rect.centerX() + iconSize * 0.16f;
        originY = rect.centerY() - iconSize * 0.2f;
        path.reset();
        // The first two segments share this start point and fan out up-right and down-right; the
        // last two add the right-hand strokes, so four separate open segments make up the figure.
        path.moveTo(originX - iconSize * 0.16f, originY - iconSize * 0.045f);
        path.lineTo(originX - iconSize * 0.077f, originY - iconSize * 0.129f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(originX - iconSize * 0.16f, originY - iconSize * 0.045f);
        path.lineTo(originX - iconSize * 0.089f, originY + iconSize * 0.04f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(originX - iconSize * 0.077f, originY - iconSize * 0.129f);
        path.lineTo(originX + iconSize * 0.02f, originY - iconSize * 0.01f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(originX + iconSize * 0.102f, originY - iconSize * 0.129f);
        path.lineTo(originX - iconSize * 0.004f, originY + iconSize * 0.09f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawStroke(Canvas canvas) {
        // Same start color as drawFill, but drawBody runs in even-odd mode, so body and details go
        // out in a single drawPath call.
        paint.setColor(Color.parseColor("#" + startColor));

        drawBody(canvas, true);
    }

    // Draw the rounded body of the shape and its filled details
    /**
     * @param evenOdd cut the details out of the body instead of drawing the body first
     */
    public final void drawBody(Canvas canvas, boolean evenOdd) {
        RectF rect = bounds;
        originX = rect.centerX();
        originY = rect.centerY();

        // 1--4 corner radius
        path.reset();
        // Body outline: straight edges at 0.49 of iconSize and quadratic corners with control
        // points at 0.47; for iconSize 100 the top edge runs from x -31 to 31 at y -49.
        path.moveTo(originX + iconSize * 0.31f, originY - iconSize * 0.49f);
        path.quadTo(
                originX + iconSize * 0.47f, originY - iconSize * 0.47f,
                originX + iconSize * 0.49f, originY - iconSize * 0.31f);
        path.lineTo(originX + iconSize * 0.49f, originY + iconSize * 0.31f);
        path.quadTo(
                originX + iconSize * 0.47f, originY + iconSize * 0.47f,
                originX + iconSize * 0.31f, originY + iconSize * 0.49f);
        path.lineTo(originX - iconSize * 0.31f, originY + iconSize * 0.49f);
        path.quadTo(
                originX - iconSize * 0.47f, originY + iconSize * 0.47f,
                originX - iconSize * 0.49f, originY + iconSize * 0.31f);
        path.lineTo(originX - iconSize * 0.49f, originY - iconSize * 0.31f);
        path.quadTo(
                originX - iconSize * 0.47f, originY - iconSize * 0.47f,
                originX - iconSize * 0.31f, originY - iconSize * 0.49f);
        path.close();

        if (evenOdd) {
            // The body stays in the path, so the details below become holes
            path.setFillType(Path.FillType.EVEN_ODD);
        } else {
            // In fill mode the body is drawn at once with whatever style the paint already has;
            // only the details after this point are drawn with FILL.
            canvas.drawPath(path, paint);
            // From here on the details use the shader field instead of the plain start color;
            // drawFill clears it again with paint.reset.
            paint.setShader(shader);
            // The path cannot be reused without resetting it
            path.reset();
        }

        // The single drawPath at the end uses this style, in even-odd mode as well.
        paint.setStyle(Paint.Style.FILL);

        // --- horizontal bar ---
        path.moveTo(originX - iconSize * 0.49f, originY - iconSize * 0.01f);
        // Bar 0.02 of iconSize thick across the full body width, e.g. 2 units high and 98 wide for
        // iconSize 100.
        path.lineTo(originX + iconSize * 0.49f, originY - iconSize * 0.01f);
        path.lineTo(originX + iconSize * 0.49f, originY + iconSize * 0.01f);
        path.lineTo(originX - iconSize * 0.49f, originY + iconSize * 0.01f);
        path.close();

        // --- triangle ---
        originX = rect.centerX();
        // For iconSize 100 and centre (50, 50) the closed triangle has corners (41, 62), (62, 75)
        // and (41, 88).
        originY = rect.centerY() + iconSize * 0.25f;

        path.moveTo(originX - iconSize * 0.09f, originY - iconSize * 0.13f);
        path.lineTo(originX + iconSize * 0.12f, originY);
        path.lineTo(originX - iconSize * 0.09f, originY + iconSize * 0.13f);
        path.close();

        // --- curved shape ---
        originX = rect.centerX() - iconSize * 0.201f;
        // Fifteen points joined by quadratic curves trace the closed outline of the curved figure,
        // relative to this origin.
        originY = rect.centerY() - iconSize * 0.232f;

        // 0
        path.moveTo(originX + iconSize * 0.08f, originY - iconSize * 0.1f);
        // 1
        path.quadTo(originX + iconSize * 0.01f, originY - iconSize * 0.115f,
                originX - iconSize * 0.04f, originY - iconSize * 0.1f);
        // 2
        path.quadTo(originX - iconSize * 0.092f, originY - iconSize * 0.082f,
                originX - iconSize * 0.085f, originY - iconSize * 0.03f);
        // 3
        path.quadTo(originX - iconSize * 0.075f, originY + iconSize * 0.02f,
                originX + iconSize * 0.02f, originY + iconSize * 0.026f);
        // 4
        path.quadTo(originX + iconSize * 0.04f, originY + iconSize * 0.028f,
                originX + iconSize * 0.038f, originY + iconSize * 0.042f);
        // 5
        path.quadTo(originX + iconSize * 0.035f, originY + iconSize * 0.054f,
                originX + iconSize * 0.02f, originY + iconSize * 0.054f);
        // 6
        path.quadTo(originX, originY + iconSize * 0.057f,
                originX - iconSize * 0.052f, originY + iconSize * 0.052f);
        // 7
        path.quadTo(originX - iconSize * 0.088f, originY + iconSize * 0.053f,
                originX - iconSize * 0.08f, originY + iconSize * 0.1f);
        // 8
        path.quadTo(originX - iconSize * 0.01f, originY + iconSize * 0.113f,
                originX + iconSize * 0.04f, originY + iconSize * 0.1f);
        // 9
        path.quadTo(originX + iconSize * 0.1f, originY + iconSize * 0.082f,
                originX + iconSize * 0.093f, originY + iconSize * 0.03f);
        // 10
        path.quadTo(originX + iconSize * 0.085f, originY - iconSize * 0.024f,
                originX - iconSize * 0.02f, originY - iconSize * 0.031f);
        // 11
        path.quadTo(originX - iconSize * 0.032f, originY - iconSize * 0.033f,
                originX - iconSize * 0.031f, originY - iconSize * 0.043f);
        // 12
        path.quadTo(originX - iconSize * 0.03f, originY - iconSize * 0.055f,
                originX - iconSize * 0.015f, originY - iconSize * 0.055f);
        // 13
        path.quadTo(originX, originY - iconSize * 0.058f,
                originX + iconSize * 0.052f, originY - iconSize * 0.053f);
        // 14
        path.quadTo(originX + iconSize * 0.086f, originY - iconSize * 0.055f,
                originX + iconSize * 0.08f, originY - iconSize * 0.1f);
        // close
        path.close();


        // --- vertical bar ---
        originX = rect.centerX() - iconSize * 0.061f;
        // Bar 0.058 of iconSize wide around originX, with rounded ends from the quadratic corners;
        // for iconSize 100 it spans x 41 to 46.8 and y about 9 to 37.
        originY = rect.centerY() - iconSize * 0.268f;
        // 0
        path.moveTo(originX + iconSize * 0.029f, originY - iconSize * 0.141f);
        //１
        path.lineTo(originX + iconSize * 0.029f, originY + iconSize * 0.115f);
        //２
        path.quadTo(originX + iconSize * 0.029f, originY + iconSize * 0.139f,
                originX, originY + iconSize * 0.141f);
        //３
        path.lineTo(originX - iconSize * 0.029f, originY + iconSize * 0.141f);
        //４
        path.lineTo(originX - iconSize * 0.029f, originY - iconSize * 0.11f);
        //５
        path.quadTo(originX - iconSize * 0.029f, originY - iconSize * 0.139f,
                originX, originY - iconSize * 0.142f);
        path.close();

        // --- angled shape ---
        originX = rect.centerX() + iconSize * 0.13f;
        // Thirteen points form one closed zig-zag outline; segments 8 to 11 turn back inside the
        // figure before closing.
        originY = rect.centerY() - iconSize * 0.197f;
        // 0
        path.moveTo(originX - iconSize * 0.16f, originY - iconSize * 0.04f);
        // 1
        path.lineTo(originX - iconSize * 0.077f, originY - iconSize * 0.13f);
        // 2
        path.quadTo(originX - iconSize * 0.055f, originY - iconSize * 0.151f,
                originX - iconSize * 0.013f, originY - iconSize * 0.14f);
        // 3
        path.lineTo(originX + iconSize * 0.057f, originY - iconSize * 0.02f);
        // 4
        path.lineTo(originX + iconSize * 0.103f, originY - iconSize * 0.125f);
        // 5
        path.quadTo(originX + iconSize * 0.12f, originY - iconSize * 0.151f,
                originX + iconSize * 0.163f, originY - iconSize * 0.135f);
        // 6
        path.lineTo(originX + iconSize * 0.045f, originY + iconSize * 0.127f);
        // 7
        path.quadTo(originX + iconSize * 0.028f, originY + iconSize * 0.153f,
                originX - iconSize * 0.016f, originY + iconSize * 0.135f);
        // 8
        path.lineTo(originX + iconSize * 0.031f, originY + iconSize * 0.035f);
        // 9
        path.lineTo(originX - iconSize * 0.047f, originY - iconSize * 0.087f);
        // 10
        path.lineTo(originX - iconSize * 0.094f, originY - iconSize * 0.035f);
        // 11
        path.lineTo(originX - iconSize * 0.027f, originY + iconSize * 0.064f);
        // 12
        path.quadTo(originX - iconSize * 0.08f, originY + iconSize * 0.085f,
                originX - iconSize * 0.103f, originY + iconSize * 0.05f);
        // close
        path.close();

        // One call draws every detail subpath collected since the reset; in even-odd mode the body
        // is still in the path, so overlapping areas cancel and the details show as holes.
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first; nothing in this class calls drawFill, drawGlyph or
        // drawStroke directly, so their use depends on the inherited drawIcon.
        super.onDraw(canvas);

        drawIcon(canvas);
    }
}
