/*
 * Draws a curled stroke shape in two pieces, an upper part with a ring and a lower part below the
 * centre, in the styles drawFill, drawGlyph and drawStroke. drawUpperStroke sets the shared
 * originX, originY and radius fields from bounds and size. drawLowerStroke reads those fields
 * without setting them, so the lower part must be drawn after the upper one. Both methods reset
 * the shared path, trace their outline and draw it at once with the paint as the caller left it.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.icons.ArcMath;
import com.google.android.material.datepicker.PathSegments;

public final class CurveStrokeIcon extends BaseIcon {

    // 构造函数
    public CurveStrokeIcon(Context context, IconConfig config) {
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
        applyIp13Colors(34, 180);
    }


    /** 绘制 **/

    /**
     * 模式一：实心样式
     */
    @Override
    public final void drawFill(Canvas canvas) {
        // 设置渐变
        setGradient(bounds.centerX() - size * 0.5f, bounds.centerY(),
                bounds.centerX() + size * 0f, bounds.centerY(),
                0f, 1);
        // 绘制曲线
        ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawUpperStroke(canvas);
        // Only the lower part gets the gradient, which runs horizontally from half a size left of
        // centre to the centre.
        paint.setShader(shader);
        drawLowerStroke(canvas);
        // Resetting clears the shader so later draws on this paint do not inherit it;
        // anti-aliasing is restored because reset drops it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * 模式二：描边样式
     */
    @Override
    public final void drawGlyph(Canvas canvas) {
        // 色块
        ViewHelper.setColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        originX = bounds.centerX();
        originY = bounds.centerY();
        radius = size * 0.5f;
        curveX = ArcMath.percentRightOf(bounds, 27.75f, 100, originX);
        path.reset();
        // Traces the top-left hook and the outer ring arc as one open path.
        ArcMath.moveToAbove(radius, 0.985f, originY, path, originX - radius * 0.75f);
        path.quadTo(originX - radius * 0.575f, originY - radius * 0.925f, originX - radius * 0.565f, originY - radius * 0.805f);
        GeometryUtil.lineToAbove(radius, 0.25f, originY, path, originX - radius * 0.565f);
        curveX = ArcMath.percentRightOf(bounds, 4, 100, originX);
        curveY = GeometryUtil.computeOffset(bounds, 15, 100, originY);
        arcRadius = 0.65f * radius;
        // A negative sweep runs counterclockwise on screen. With size 100 the ring radius is 32.5,
        // so its box is 65 wide around (curveX, curveY).
        path.arcTo(curveX - arcRadius, curveY - arcRadius, curveX + arcRadius, curveY + arcRadius, 175, -295, false);
        ViewHelper.setColor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), primaryColor, paint);
        // A separate vertical stem at x = originX - 0.55 radius spans 0.305 to 0.995 radius below
        // the centre, which is 15.25 to 49.75 for size 100.
        canvas.drawLine(originX - radius * 0.55f,  originY + 0.305f * radius, originX - radius * 0.55f,  originY + 0.995f * radius, paint);
    }

    /**
     * 模式三：沟边样式(色块沟边+内填充曲线)
     * 内凹沟边
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        // 曲线
        drawUpperStroke(canvas);
        // This must come second because it relies on originX, originY and radius set by
        // drawUpperStroke.
        drawLowerStroke(canvas);
    }

    /** 构建各部分形状 **/

    /** 绘制曲线左上方部分 **/
    public final void drawUpperStroke(Canvas canvas) {
        // 设置参数
        originX = bounds.centerX();
        originY = bounds.centerY();
        // radius is half of size, so every offset below is a fraction of half the icon's size.
        radius = size * 0.5f;
        // 起始点
        path.reset();
        ArcMath.moveToAbove(radius, 0.91f, originY, path, originX - radius * 0.77f);
        // 绘制收缩曲线
        path.quadTo(originX - radius * 0.705f, originY - radius * 0.85f, originX - radius * 0.7f, originY - radius * 0.75f);
        GeometryUtil.lineToAbove(radius, 0.25f, originY, path, originX - radius * 0.7f);
        // 绘制圆环
        curveX = ArcMath.percentRightOf(bounds, 1.75f, 100, originX);
        curveY = GeometryUtil.computeOffset(bounds, 10, 100, originY);
        arcRadius = 0.73f * radius;
        // The arc starts at 180 degrees and sweeps 298 counterclockwise, so the outer ring of 0.73
        // radius (36.5 for size 100) goes most of the way around (curveX, curveY).
        path.arcTo(curveX - arcRadius, curveY - arcRadius, curveX + arcRadius, curveY + arcRadius, 180, -298, false);
        // 绘制弧形左边线
        path.quadTo(originX - radius * 0.2f, originY - radius * 0.75f, originX - radius * 0.19f, originY - radius * 0.6f);
        GeometryUtil.lineToAbove(radius, 0.385f, originY, path, originX - radius * 0.19f);
        // 弧形
        curveX = ArcMath.percentRightOf(bounds, 1.75f, 100, originX);
        curveY = GeometryUtil.computeOffset(bounds, 10, 100, originY);
        arcRadius = 0.29f * radius;
        // This sweep is positive, so the inner edge is traced the opposite way to the outer edge
        // and the outline returns along the inside of the band.
        path.arcTo(curveX - arcRadius, curveY - arcRadius, curveX + arcRadius, curveY + arcRadius, 230, 317, false);
        // 下部缺口
        GeometryUtil.lineToAbove(radius, 0.55f, originY, path, originX - radius * 0.25f);
        // The curve ends at x = originX - 0.77 radius, the x of the starting move, and the fill
        // closes the shape from there.
        path.quadTo(originX - radius * 0.325f, originY - radius * 0.95f, originX - radius * 0.77f, originY - radius * 0.91f);
        // 绘制形状
        canvas.drawPath(path, paint);
    }

    /** 绘制曲线左下方部分 **/
    public final void drawLowerStroke(Canvas canvas) {
        // 起始位置
        path.reset();
        // Both helpers get the same x, originX - 0.7 radius, so the left edge is vertical,
        // spanning the 0.16 and 0.97 radius fractions.
        ArcMath.moveToBelow(radius, 0.16f, originY, path, originX - radius * 0.7f);
        GeometryUtil.lineToBelow(radius, 0.97f, originY, path, originX - radius * 0.7f);
        // 左上方曲线
        path.quadTo(originX - radius * 0.29f, originY +  radius * 0.97f, originX - radius * 0.26f, originY + radius * 0.7f);
        GeometryUtil.lineToBelow(radius, 0.565f, originY, path, originX - radius * 0.26f);
        // 中间小弧形
        path.quadTo(originX - radius * 0.5f, originY +  radius * 0.495f, originX - radius * 0.7f, originY + radius * 0.16f);
        canvas.drawPath(path, paint);
    }

}
