/*
 * Draws a round icon made of a circle and three stacked curved bands, in one of three styles:
 * drawFill, drawGlyph or drawStroke, each overriding BaseIcon. Each style sets radius and originY,
 * then calls buildMiddleArc, buildUpperArc and buildLowerArc in that order. All three append to
 * the shared path and reuse the shared arcRect. The upper and lower builders push originY further
 * down before adding their band, so the bands stack top to bottom only in that call order and only
 * when originY is first reset to the bounds centre. drawCircleOutline resets the path, so it must
 * run before any band is built.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import com.google.android.material.datepicker.PathSegments;

public final class ArcRingIcon extends BaseIcon {

    // 构造函数
    public ArcRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /** 扩展配置项 **/

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors( 23, 90);
    }

    /** 绘制 **/

    /**
     * 模式一：实心样式(圆形拼接曲线)
     */
    @Override
    public final void drawFill(Canvas canvas) {
        // The gradient runs from a quarter size left of and slightly above the centre to 0.45 size
        // right of and slightly below it. It is attached to the paint only after the circle is
        // drawn, so the circle stays a flat primary colour and only the bands get the gradient.
        setGradient(bounds.centerX() - size * 0.25f, bounds.centerY() - size * 0.02f,
                bounds.centerX() + size * 0.45f, bounds.centerY() + size * 0.05f,
                0f, 1);
        // 绘制圆形
        paint.setColor(Color.parseColor("#" + primaryColor));
        // The circle is drawn with whatever style the paint already has, because this method sets
        // none.
        drawCircleOutline(canvas);
        // 绘制曲线
        paint.setShader(shader);
        // Both fields must be reset here because buildUpperArc and buildLowerArc move originY
        // down, and the value left by an earlier draw would otherwise carry over.
        this.radius = size * 0.48f;
        this.originY = bounds.centerY();
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        buildMiddleArc();
        buildUpperArc();
        buildLowerArc();
        // All three bands sit in one path, so a single draw fills them with the gradient shader.
        canvas.drawPath(path, paint);
        // Clears the shader and fill style so later draws with this shared paint start from
        // defaults; anti-aliasing is turned back on because reset drops it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * 模式二：描边样式(色块填充曲线邻边)
     */
    @Override
    public final void drawGlyph(Canvas canvas) {
        // 色块
        ViewHelper.setColor(new StringBuilder("#"), secondaryColor, paint);
        originX = bounds.centerX();
        originY = bounds.centerY();
        radius = size * 0.5f;
        // With size 100 the ring radius is 48.75. The first arc runs from 274 to 356 degrees and
        // the second from 3 to 266, leaving gaps of 7 and 8 degrees where the two colours meet.
        arcRadius = radius * 0.975f;
        path.reset();
        // Angles run clockwise from the positive x axis, so this short segment covers the upper
        // right of the ring in secondaryColor.
        path.arcTo(originX - arcRadius, originY - arcRadius, originX + arcRadius, originY + arcRadius, 274, 82, false);
        // The helper receives the canvas, the short arc and the paint before primaryColor is
        // applied, so the long arc that follows uses the primary colour.
        ViewHelper.setColor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), primaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcRadius = radius * 0.975f;
        path.reset();
        // 设置描边
        path.arcTo(originX - arcRadius, originY - arcRadius, originX + arcRadius, originY + arcRadius, 3, 263, false);
        canvas.drawPath(path, paint);
        // 曲线
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // The middle band is drawn alone in secondaryColor, and the path is reset afterwards so
        // the other bands can use a different colour.
        buildMiddleArc();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + primaryColor));
        path.reset();
        buildUpperArc();
        // No reset follows this call, so buildLowerArc appends to whatever path the helper leaves.
        GeometryUtil.drawAndApplyColor(canvas, path, paint, "#", secondaryColor);
        buildLowerArc();
        canvas.drawPath(path, paint);
    }

    /**
     * 模式三：沟边样式(色块沟边+内填充曲线)
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        // 色块
        paint.setStyle(Paint.Style.STROKE);
        // In Android a stroke width of 0 draws a one-pixel hairline whatever the scaling.
        paint.setStrokeWidth(0);
        paint.setColor(Color.parseColor("#" + primaryColor));
        drawCircleOutline(canvas);
        // 曲线
        this.radius = size * 0.48f;
        this.originY = bounds.centerY();
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        buildMiddleArc();
        buildUpperArc();
        buildLowerArc();
        // Even-odd filling leaves areas covered an even number of times unpainted, so overlapping
        // bands cut into each other instead of merging.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /** 构建各部分形状 **/

    public final void buildUpperArc() {
        // Shifts originY down permanently. With size 100 and centre y 50, the middle band is built
        // at 50, this band at 67, and the lower band at 82 once buildLowerArc adds 15 more.
        float y = size * 0.17f;
        originY += y;
        // 与其它层部分相同
        ArcMath.moveToAbove(radius, 0.4f, originY, path, bounds.centerX() - radius * 0.57f);
        path.quadTo(bounds.centerX(), originY - radius * 0.575f, bounds.centerX() + radius * 0.57f, originY - radius * 0.2625f);
        // 绘制缺口
        arcRect.set(bounds.centerX() + radius * 0.51f - radius * 0.06f, originY - radius * 0.23f - radius * 0.06f,
                bounds.centerX() + radius * 0.51f + radius * 0.06f, originY - radius * 0.225f + radius * 0.06f);
        // The notch is a semicircle in a box 0.12 radius wide, centred near x = centre + 0.51
        // radius. arcTo without forceMoveTo joins it to the curve end with a straight line.
        path.arcTo(arcRect, 290, 180);
        path.quadTo(bounds.centerX(), originY - radius * 0.45f, bounds.centerX() - radius * 0.55f,  originY - radius * 0.26f);
        // 绘制弧形
        arcRect.set(bounds.centerX() - radius * 0.57f - radius * 0.06f, originY - radius * 0.34f - radius * 0.06f,
                bounds.centerX() - radius * 0.57f + radius * 0.06f, originY - radius * 0.32f + radius * 0.06f);
        // This 200-degree cap rounds off the band's left end; the fill closes the remaining gap
        // back to the start.
        path.arcTo(arcRect, 70, 200);
    }

    /**
     * Builds the widest band at the current originY without moving it, so it sits highest of the
     * three. Its curve reaches 0.685 radius right of centre, against 0.57 and 0.43 for the upper
     * and lower bands.
     */
    public final void buildMiddleArc() {
        // 与其它层部分相同
        ArcMath.moveToAbove(radius, 0.4f, originY, path, bounds.centerX() - radius * 0.625f);
        path.quadTo(bounds.centerX(), originY - radius * 0.575f, bounds.centerX() + radius * 0.685f, originY - radius * 0.25f);
        // 绘制缺口
        arcRect.set(bounds.centerX() + radius * 0.66f - radius * 0.07f, originY - radius * 0.185f - radius * 0.07f,
                bounds.centerX() + radius * 0.66f + radius * 0.07f, originY - radius * 0.19f + radius * 0.07f );
        path.arcTo(arcRect, 270, 200);
        path.quadTo(bounds.centerX(), originY - radius * 0.45f, bounds.centerX() - radius * 0.6f,  originY - radius * 0.26f);
        // 绘制弧形
        arcRect.set(bounds.centerX() - radius * 0.62f - radius * 0.07f, originY - radius * 0.33f - radius * 0.07f,
                bounds.centerX() - radius * 0.62f + radius * 0.07f, originY - radius * 0.33f + radius * 0.07f);
        path.arcTo(arcRect, 90, 200);
    }

    // 下部形状
    public final void buildLowerArc() {
        float y = size * 0.15f;
        // This adds to the shift already made by buildUpperArc, so calling it without that method
        // first puts the band 0.17 size higher.
        originY += y;
        // 与其它层部分相同
        ArcMath.moveToAbove(radius, 0.42f, originY, path, bounds.centerX() - radius * 0.53f);
        path.quadTo(bounds.centerX(), originY - radius * 0.575f, bounds.centerX() + radius * 0.43f, originY - radius * 0.28f);
        // 绘制缺口
        arcRect.set(bounds.centerX() + radius * 0.42f - radius * 0.05f, originY - radius * 0.23f - radius * 0.05f,
                bounds.centerX() + radius * 0.42f + radius * 0.05f, originY - radius * 0.225f + radius * 0.05f);
        path.arcTo(arcRect, 270, 180);
        path.quadTo(bounds.centerX(), originY - radius * 0.45f, bounds.centerX() - radius * 0.5f,  originY - radius * 0.29f);
        // 绘制弧形
        arcRect.set(bounds.centerX() - radius * 0.52f - radius * 0.05f, originY - radius * 0.37f - radius * 0.05f,
                bounds.centerX() - radius * 0.52f + radius * 0.05f, originY - radius * 0.345f + radius * 0.05f);
        path.arcTo(arcRect, 90, 180);
    }

    // 绘制圆形
    public final void drawCircleOutline(Canvas canvas) {
        path.reset();
        // The circle has radius 0.475 size and is centred on bounds; the path is reset first, so
        // band geometry must be built after this call.
        path.addCircle(bounds.centerX(), bounds.centerY(), size * 0.475f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

}
