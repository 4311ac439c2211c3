/*
 * Draws a document-page icon onto a Canvas in three styles, with every coordinate scaled from the
 * shared size field and anchored to the shared bounds rectangle. drawFill and drawStroke both
 * start with drawOutlineAndLines, which strokes the page outline and leaves an inner rounded
 * rectangle in the shared path. Each caller then adds more contours and fills them. buildFoldPath
 * appends without resetting, so its result depends on what the caller left in the path, while
 * fillInnerShape resets first. drawGlyph shrinks bounds by the padding and recomputes size before
 * drawing its own page-and-panel glyph.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;

public final class DocumentIcon extends BaseIcon {

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(
                15,
                45
        );
    }

    public DocumentIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        RectF bounds = this.bounds;
        float cornerRadius = size * 0.1f;

        // The gradient runs vertically from the bottom edge up to 0.1 × size above the centre. For
        // a 100-square bounds at the origin, that is y 100 up to y 40, with stops 0 and 1.
        setGradient(
                bounds.centerX(), bounds.bottom,
                bounds.centerX(), bounds.centerY() - cornerRadius,
                0f, 1f
        );

        Paint paint = this.paint;
        String colorHex = fillColor;
        paint.setColor(Color.parseColor("#" + colorHex));

        // drawOutlineAndLines returns with FILL style, EVEN_ODD fill type, and the outline plus
        // the inner rectangle still in the path. Drawing that path here in the solid fill colour
        // paints the page with the rectangle left as a hole.
        drawOutlineAndLines(canvas);
        Path path = this.path;
        canvas.drawPath(path, paint);

        // From here the paint carries the gradient shader, which fills the rounded rectangle
        // traced next. That rectangle uses the same start point and relative moves as the hole, so
        // it lands exactly in it.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float offsetX = size * 0.5f;
        float centerY = bounds.top;
        float centerX = bounds.left;
        float shiftR = size * 0.23f;
        float curveX = size * -0.04f;
        float curveY = size * 0.04f;
        float shiftR90 = size * 0.04f;
        float shiftR180 = size * 0.04f;
        float shiftR270 = size * 0.04f;

        float offsetXEnd = size * 0.28f;

        ArcMath.moveToBelow(size, 0.31f, centerY, path, centerX + offsetX);
        path.rLineTo(-shiftR, 0f);
        path.rQuadTo(curveX, 0f, curveX, curveY);
        path.rLineTo(0f, size * 0.282f);
        path.rQuadTo(0f, shiftR180, shiftR270, shiftR90);
        path.rLineTo(offsetXEnd, 0f);
        path.rQuadTo(shiftR180, 0f, shiftR180, -shiftR90);
        path.rLineTo(0f, -offsetXEnd);
        path.rQuadTo(0f, -shiftR180, -shiftR180, -shiftR180);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();

        buildFoldPath();

        // The fold contour goes to GeometryUtil.strokeColorPath along with the paint. The builder
        // it returns gets the fill hex appended and is parsed into the colour that fillInnerShape
        // uses.
        StringBuilder hexColor = GeometryUtil.strokeColorPath(canvas, path, paint, true, "#");
        paint.setColor(Color.parseColor(hexColor.append(colorHex).toString()));
        fillInnerShape(canvas);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        float padding = this.padding;
        RectF bounds = this.bounds;
        // Shrinks the shared bounds in place by half the padding on each side and resets size to
        // the new width, so everything after this works in the inset area. For example, bounds
        // 0–100 with padding 20 become 10–90, and size becomes 80.
        bounds.set(
                bounds.left + (padding / 2f),
                bounds.top + (padding / 2f),
                bounds.right - (padding / 2f),
                bounds.bottom - (padding / 2f)
        );
        size = bounds.width();
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        String colorCode = fillColor;

        ViewHelper.setColor(sb, colorCode, paint);

        Path path = this.path;
        path.reset();

        // The page outline has sides at centreX ± 0.395 × size (0.79 × size wide) and 0.1 × size
        // rounded corners at the bottom and top-left. A straight diagonal ends at centreX + 0.1 ×
        // size on the top edge, cutting off the top-right corner.
        ArcMath.moveToBelow(size, 0.1f, bounds.top, path, bounds.centerX() - (size * 0.395f));
        GeometryUtil.lineToAbove(size, 0.1f, bounds.bottom, path, bounds.centerX() - (size * 0.395f));
        path.quadTo(bounds.centerX() - (size * 0.395f), bounds.bottom, bounds.centerX() - (size * 0.295f), bounds.bottom);
        path.lineTo(bounds.centerX() + (size * 0.295f), bounds.bottom);
        path.quadTo(bounds.centerX() + (size * 0.395f), bounds.bottom, bounds.centerX() + (size * 0.395f), bounds.bottom - (size * 0.1f));
        GeometryUtil.lineToBelow(size, 0.285f, bounds.top, path, bounds.centerX() + (size * 0.395f));
        path.lineTo(bounds.centerX() + (size * 0.1f), bounds.top);
        path.lineTo(bounds.centerX() - (size * 0.295f), bounds.top);
        path.quadTo(bounds.centerX() - (size * 0.395f), bounds.top, bounds.centerX() - (size * 0.395f), bounds.top + (size * 0.1f));
        PathHelper.applyColorAndReset(PathHelper.buildOutline(path, canvas, path, paint, "#"), strokeColor, paint, path);

        float offsetL = size * 0.265f;
        float offsetT = size * 0.185f;
        float offsetR = size * 0.09f;
        float offsetB = size * 0.165f;

        // The panel rectangle spans centreX − 0.265 to + 0.09 and centreY − 0.185 to + 0.165, in
        // multiples of size. At size 80 it is 28.4 wide by 28 tall.
        tempRect.set(bounds.centerX() - offsetL,
                bounds.centerY() - offsetT,
                bounds.centerX() + offsetR,
                bounds.centerY() + offsetB
        );
        path.addRect(
                tempRect,
                Path.Direction.CW
        );

        float width2 = size * 0.09f;
        float width3 = size * 0.265f;

        float x = GeometryUtil.drawAndCenterX(canvas, path, paint, bounds) + width2;
        ArcMath.moveToPoint(size, 0.04f, bounds.centerY(), path, x);
        GeometryUtil.lineToAbove(size, 0.04f, bounds.centerY(), path, bounds.centerX() + width3);
        GeometryUtil.lineToBelow(size, 0.27f, bounds.centerY(), path, bounds.centerX() + width3);
        GeometryUtil.lineToBelow(size, 0.27f, bounds.centerY(), path, bounds.centerX() - width2);
        GeometryUtil.lineToBelow(size, 0.15f, bounds.centerY(), path, bounds.centerX() - width2);
        canvas.drawPath(path, paint);
    }

    /**
     * The fold contour is appended to the inner rectangle that drawOutlineAndLines left in the
     * path, with no reset between. Both are therefore filled together, under EVEN_ODD, in one draw
     * call.
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        drawOutlineAndLines(canvas);
        buildFoldPath();
        Path path = this.path;
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        fillInnerShape(canvas);
    }

    /**
     * Appends to the current path without resetting it; drawFill resets first, drawStroke does
     * not. In multiples of size, the contour goes 0.07 down, 0.28 right and 0.244 up, with 0.04
     * corners between. It then steps 0.145 left, 0.07 down, 0.155 right, 0.185 down, 0.295 left
     * and 0.045 up before closing.
     */
    public final void buildFoldPath() {
        float offsetC = size * 0.07f;
        float offsetD = size * 0.04f;
        float shiftG = size * 0.28f;
        float shiftJ = size * 0.244f;
        float shiftM = size * 0.145f;
        float shiftN = size * 0.07f;
        float shiftO = size * 0.155f;
        float shiftP = size * 0.185f;
        float shiftQ = size * 0.295f;
        float shiftR = size * 0.045f;

        ArcMath.moveToBelow(size, 0.67f, bounds.top, path, bounds.left + (size * 0.41f));
        path.rLineTo(0f, offsetC);
        path.rQuadTo(0f, offsetD, offsetD, offsetD);
        path.rLineTo(shiftG, 0f);
        path.rQuadTo(offsetD, 0f, offsetD, -offsetD);
        path.rLineTo(0f, -shiftJ);
        path.rQuadTo(0f, -offsetD, -offsetD, -offsetD);
        path.rLineTo(-shiftM, 0f);
        path.rLineTo(0f, shiftN);
        path.rLineTo(shiftO, 0f);
        path.rLineTo(0f, shiftP);
        path.rLineTo(-shiftQ, 0f);
        path.rLineTo(0f, -shiftR);
        path.close();
    }

    /**
     * Resets the path and fills a small rounded rectangle in the current paint colour, with 0.01 ×
     * size corners. Starting at bounds.left + 0.5 × size, at size 100 the body comes out about 30
     * wide and 22 tall.
     */
    public final void fillInnerShape(Canvas canvas) {
        float innerOffsetX = size * 0.5f;
        float edgeW = size * 0.23f;
        float arcH = size * 0.01f;
        float arcW = size * 0.01f;
        float arcH2 = size * 0.01f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        this.path.reset();

        ArcMath.moveToBelow(size, 0.382f, bounds.top, path, bounds.left + innerOffsetX);
        path.rLineTo(-edgeW, 0f);
        path.rQuadTo(-arcH2, 0f, -arcH2, arcW);
        path.rLineTo(0f, size * 0.2f);
        path.rQuadTo(0f, size * 0.01f, size * 0.01f, arcH2);
        path.rLineTo(size * 0.28f, 0f);
        path.rQuadTo(size * 0.01f, 0f, size * 0.01f, -size * 0.01f);
        path.rLineTo(0f, -size * 0.2f);
        path.rQuadTo(0f, -size * 0.01f, -arcW, -arcH);
        path.close();
        canvas.drawPath(this.path, paint);
    }

    /**
     * Strokes the page outline, then switches to FILL and EVEN_ODD and appends the inner rectangle
     * without drawing it, leaving that style, fill type and path for the caller. The outline runs
     * from left + 0.61 × size: 0.41 left, 0.815 down between 0.09 corners, 0.605 right and 0.62
     * up. close() then adds a diagonal back to the start that clips the top-right corner.
     */
    public final void drawOutlineAndLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        float pageRadius = size * 0.09f;
        ArcMath.moveToBelow(
                size, 0.005f,
                bounds.top,
                path,
                bounds.left + (size * 0.61f)
        );
        path.rLineTo(-size * 0.41f, 0f);
        path.rQuadTo(-pageRadius, 0f, -pageRadius, pageRadius);
        path.rLineTo(0f, size * 0.815f);
        path.rQuadTo(0f, pageRadius, pageRadius, pageRadius);
        path.rLineTo(size * 0.605f, 0f);
        path.rQuadTo(pageRadius, 0f, pageRadius, -pageRadius);
        path.rLineTo(0f, -size * 0.62f);
        path.close();
        canvas.drawPath(path, paint);

        // Inner shape is appended to the same path without a reset
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        float bottomRadius = size * 0.04f;
        float edgeW = size * 0.23f;
        float arcH = size * 0.04f;

        float shiftG = size * 0.28f;
        float shiftH = size * 0.04f;
        float shiftI = size * 0.04f;
        float shiftJ = size * 0.282f;
        float shiftK = size * 0.04f;
        float shiftL = size * 0.04f;

        ArcMath.moveToBelow(size, 0.31f, bounds.top, path, bounds.left + (size * 0.5f));
        path.rLineTo(-edgeW, 0f);
        path.rQuadTo(-bottomRadius, 0f, -bottomRadius, arcH);
        path.rLineTo(0f, shiftJ);
        path.rQuadTo(0f, shiftK, shiftL, shiftI);
        path.rLineTo(shiftG, 0f);
        path.rQuadTo(shiftH, 0f, shiftH, -shiftI);
        path.rLineTo(0f, -shiftG);
        path.rQuadTo(0f, -shiftK, -shiftL, -shiftL);
        path.close();
    }
}
