/*
 * Draws a drop shape with a small three-point mark inside it, over a full oval in the fill and
 * stroke styles, in the modes drawFill, drawGlyph and drawStroke. buildCurvePath traces the drop
 * outline into the shared path. It starts at a point near the top of bounds, runs down the sides
 * following two short arcs of the bounds oval, and crosses a flat bottom. drawDetails resets that
 * same path before adding the mark, so each style must finish with the drop path before calling
 * it.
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

public final class CircleDropIcon extends BaseIcon {

    public CircleDropIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    /** 扩展配置项 **/


    // IP13颜色对应偏移
    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(14, 90);
    }


    /** 绘制 **/

    /**
     * 模式一：实心样式(色块内填充曲线)
     */
    @Override
    public final void drawFill(Canvas canvas) {
        // 色块
        setGradient(bounds.centerX() - size * 0.25F, bounds.centerY(),
                bounds.centerX() + size * 0.25F, bounds.centerY(),
                0f, 1);
        ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // addArc over the full 360 degrees gives the oval inscribed in bounds, drawn as the
        // background.
        path.addArc(bounds, 0, 360);
        canvas.drawPath(path, paint);

        // The gradient is attached after the oval so only the later shapes use it; it runs
        // horizontally from a quarter size left of the centre to a quarter size right of it.
        paint.setShader(shader);
        path.reset();
        buildCurvePath();
        // The drop path, canvas and paint go to the helper, and the returned builder is completed
        // with primaryColor and parsed, so that colour is in effect for drawDetails.
        paint.setColor(Color.parseColor(GeometryUtil.buildColorString(canvas, path, paint, true, "#").append(primaryColor).toString()));

        drawDetails(canvas);
    }

    /**
     * 模式二：描边样式(色块讷边，内作区域)
     */
    @Override
    public final void drawGlyph(Canvas canvas) {
        // 描边
        ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        buildCurvePath();
        // Closing the outline makes the stroke meet itself at the start with a round join instead
        // of two loose ends.
        path.close();
        canvas.drawPath(path, paint);
        // 细节
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDetails(canvas);
    }


    /**
     * 模式三：沟边样式(色块沟边+内填充曲线)
     */
    @Override
    public final void drawStroke(Canvas canvas) {
        // 色块
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addArc(bounds, 0, 360);
        canvas.drawPath(path, paint);
        // 曲线
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The width is zeroed only after the outline has been drawn, so it affects just the fills
        // that follow.
        paint.setStrokeWidth(0);
        path.reset();
        buildCurvePath();
        canvas.drawPath(path, paint);

        drawDetails(canvas);
    }


    /** 构建各部分形状 **/

    public final void buildCurvePath() {
        // The quadratic spans only 0.005 size, making a tiny rounded tip at the top centre instead
        // of a sharp corner.
        ArcMath.moveToBelow(size, 0.01f, bounds.top, path, bounds.centerX() - size * 0.005f);
        path.quadTo(bounds.centerX(), bounds.top + size * 0.005f, bounds.centerX() + size * 0.005f, bounds.top + size * 0.01f);
        GeometryUtil.lineToBelow(size, 0.3f, bounds.centerY(), path, bounds.centerX() + size * 0.4f);
        // arcTo without forceMoveTo joins the previous point with a straight line. With angles
        // clockwise from the x axis, 37 to 55.5 degrees lies on the lower right of the bounds
        // oval, and the mirror arc runs from 125 to 143.5 on the lower left.
        path.arcTo(bounds, 37, 18.5f);
        // The flat bottom runs between +0.2075 and -0.2075 size at one height, so the shape is
        // symmetric there.
        GeometryUtil.lineToBelow(size, 0.26f, bounds.centerY(), path, bounds.centerX() + size * 0.2075f);
        GeometryUtil.lineToBelow(size, 0.26f, bounds.centerY(), path, bounds.centerX() - size * 0.2075f);
        GeometryUtil.lineToBelow(size, 0.41f, bounds.centerY(), path, bounds.centerX() - size * 0.29f);
        path.arcTo(bounds, 125, 18.5f);
        // This returns to the starting x without closing the path; drawGlyph closes it itself.
        GeometryUtil.lineToBelow(size, 0.01f, bounds.top, path, bounds.centerX() - size * 0.005f);
    }


    /**
     * A start point and two lines give a three-vertex mark. Fills close it implicitly, while a
     * stroke leaves the last edge open.
     */
    public final void drawDetails(Canvas canvas) {
        path.reset();
        ArcMath.moveToAbove(size, 0.15f, bounds.centerY(), path, bounds.centerX());
        GeometryUtil.lineToBelow(size, 0.11f, bounds.centerY(), path, bounds.centerX() + size * 0.125f);
        GeometryUtil.lineToBelow(size, 0.11f, bounds.centerY(), path, bounds.centerX() - size * 0.13f);
        canvas.drawPath(path, paint);
    }

}
