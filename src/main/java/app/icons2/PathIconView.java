/*
 * Draws an icon from straight-edged outlines placed around the centre of bounds: four corner
 * brackets, three blocks with smaller blocks inset inside them, and a group of pieces drawn by
 * drawInnerRing. drawOuterRing stores the centre in originX/originY, which the block builders and
 * drawInnerRing then read, so it has to run before them. Every builder writes into the one shared
 * path field. The outer-block builders reset it first while the inset builders append, which lets
 * drawFill paint the insets on their own and lets drawStroke cut them out as holes. drawGlyph
 * draws a separate design scaled by radius instead of size.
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
import com.google.android.material.datepicker.PathSegments;

public final class PathIconView extends BaseIcon {

    /**
     * Outer block: x spans originX-0.317*size to originX-0.045*size, with 0.317 and 0.045 also
     * used as the fractions paired with originY, so at size 100 it is 27.2 across. Resetting first
     * discards whatever shape the path held.
     */
    private void getPath1() {
        Path path = this.path;
        path.reset();
        ArcMath.startAbove(this.size, 0.317F, originY, path, originX - 0.317F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.317F, originY, path, originX - 0.045F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.045F, originY, path, originX - 0.045F * this.size);
        GeometryUtil.endAbove(this.size, 0.045F, originY, path, originX - 0.317F * this.size);
    }


    /**
     * Inset of getPath1's block, each edge moved 0.09 of size inward (0.317 to 0.227, 0.045 to
     * 0.135). There is no reset, so it appends: callers reset beforehand to draw it alone, or call
     * it right after getPath1 to hold both outlines in one path.
     */
    private void getPath1In() {
        Path path = this.path;
        ArcMath.startAbove(this.size, 0.227F, originY, path, originX - 0.227F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.227F, originY, path, originX - 0.135F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.135F, originY, path, originX - 0.135F * this.size);
        GeometryUtil.endAbove(this.size, 0.135F, originY, path, originX - 0.227F * this.size);
    }

    /**
     * Mirror of getPath1 across originX: the same fractions, with the x offsets added instead of
     * subtracted.
     */
    private void getPath2() {
        Path path = this.path;
        path.reset();
        ArcMath.startAbove(this.size, 0.317F, originY, path, originX + 0.317F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.317F, originY, path, originX + 0.045F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.045F, originY, path, originX + 0.045F * this.size);
        GeometryUtil.endAbove(this.size, 0.045F, originY, path, originX + 0.317F * this.size);
    }

    /**
     * Inset of getPath2, appending without a reset like getPath1Inn does.
     */
    private void getPath2In() {
        Path path = this.path;
        ArcMath.startAbove(this.size, 0.227F, originY, path, originX + 0.227F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.227F, originY, path, originX + 0.135F * this.size);
        GeometryUtil.lineToAbove(this.size, 0.135F, originY, path, originX + 0.135F * this.size);
        GeometryUtil.endAbove(this.size, 0.135F, originY, path, originX + 0.227F * this.size);
    }

    /**
     * Same x range as getPath1 but built with the Below helpers, giving the third block.
     */
    private void getPath3() {
        Path path = this.path;
        path.reset();
        ArcMath.startBelow(this.size, 0.317F, originY, path, originX - 0.317F * this.size);
        GeometryUtil.lineToBelow(this.size, 0.317F, originY, path, originX - 0.045F * this.size);
        GeometryUtil.lineToBelow(this.size, 0.045F, originY, path, originX - 0.045F * this.size);
        GeometryUtil.endBelow(this.size, 0.045F, originY, path, originX - 0.317F * this.size);
    }


    /**
     * Inset of getPath3, appending without a reset.
     */
    private void getPath3In() {
        Path path = this.path;
        ArcMath.startBelow(this.size, 0.227F, originY, path, originX - 0.227F * this.size);
        GeometryUtil.lineToBelow(this.size, 0.227F, originY, path, originX - 0.135F * this.size);
        GeometryUtil.lineToBelow(this.size, 0.135F, originY, path, originX - 0.135F * this.size);
        GeometryUtil.endBelow(this.size, 0.135F, originY, path, originX - 0.227F * this.size);
    }

    @Override
    public final void drawFill(Canvas canvas) {
        // Centre and radius are stored for this pass; radius is half of size, so size 100 gives 50
        // and the gradient runs from centerX-50 to centerX+22.5.
        RectF rect = bounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius = size * 0.5F;
        setupGradient(centerX - radius, centerY, centerX + radius * 0.45F, centerY, 0.5F, 1.0F);
        paint.setColor(Color.parseColor("#" + fillColor));
        // drawOuterRing also sets originX/originY, which the getPath calls below depend on.
        drawOuterRing(canvas);
        getPath1();
        Path path = this.path;
        canvas.drawPath(path, paint);
        getPath2();
        canvas.drawPath(path, paint);
        getPath3();
        canvas.drawPath(path, paint);
        drawInnerRing(canvas);
        // The inset shapes are drawn after the solid blocks so they sit on top; only from here on
        // does the paint carry the shader.
        paint.setShader(shader);
        // This reset is needed because the inset builders append instead of clearing the path.
        path.reset();
        getPath1In();
        canvas.drawPath(path, paint);
        path.reset();
        getPath2In();
        canvas.drawPath(path, paint);
        path.reset();
        getPath3In();
        canvas.drawPath(path, paint);
        // The shared paint is cleared so the shader does not leak into the next draw, and
        // anti-aliasing is switched back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas canvas) {
        // Centre and radius are recomputed here because this drawing does not go through drawFill.
        ViewHelper.setColor(new StringBuilder("#"), fillColor, paint);
        RectF rect = bounds;
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius = size * 0.5F;

        Path path = this.path;
        path.reset();

        // Four three-call groups, one per side and Above/Below helper; each starts 0.995 of radius
        // from centerX and ends at 0.51 or 0.5, so radius 50 gives x at centerX±49.75, then ±25.5
        // or ±25.
        ArcMath.startAbove(radius, 0.5F, centerY, path, centerX - 0.995F * radius);
        GeometryUtil.lineToAbove(radius, 0.999F, centerY, path, centerX - 0.995F * radius);
        GeometryUtil.lineToAbove(radius, 0.999F, centerY, path, centerX - 0.51F * radius);
        ArcMath.startBelow(radius, 0.51F, centerY, path, centerX - 0.995F * radius);
        GeometryUtil.lineToBelow(radius, 0.999F, centerY, path, centerX - 0.995F * radius);
        GeometryUtil.lineToBelow(radius, 0.999F, centerY, path, centerX - 0.51F * radius);
        ArcMath.startBelow(radius, 0.51F, centerY, path, centerX + 0.995F * radius);
        GeometryUtil.lineToBelow(radius, 0.999F, centerY, path, centerX + 0.995F * radius);
        GeometryUtil.lineToBelow(radius, 0.999F, centerY, path, centerX + 0.5F * radius);
        ArcMath.startAbove(radius, 0.5F, centerY, path, centerX + 0.995F * radius);
        GeometryUtil.lineToAbove(radius, 0.999F, centerY, path, centerX + 0.995F * radius);
        GeometryUtil.lineToAbove(radius, 0.999F, centerY, path, centerX + 0.5F * radius);
        // The path built so far goes to PathSegments with canvas and paint, and strokeColor is
        // handed to the colour helper before the squares and final path are drawn.
        ViewHelper.setColor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), strokeColor, paint);

        // Square centres come from percentage offsets of rect around the centre; each square is
        // 2*barHalf wide, 0.51 of radius, which is 25.5 at radius 50.
        barX = ArcMath.percentLeftOf(rect, 20.5F, 100.0F, this.centerX);
        barY = GeometryUtil.percentBelow(rect, 20.5F, 100.0F, centerY);
        barHalf = radius * 0.255F;
        canvas.drawRect(
            barX - barHalf, barY - barHalf, barX + barHalf, barY + barHalf, paint
        );
        // barHalf is not recomputed here, so this square reuses the size set for the first one.
        barX = ArcMath.percentLeftOf(rect, 20.25F, 100.0F, this.centerX);
        barY = GeometryUtil.percentAbove(rect, 19.75F, 100.0F, centerY);
        canvas.drawRect(
            barX - barHalf, barY - barHalf, barX + barHalf, barY + barHalf, paint
        );
        barX = ArcMath.percentRightOf(rect, 20.0F, 100.0F, this.centerX);
        barY = GeometryUtil.percentAbove(rect, 20.5F, 100.0F, centerY);
        barHalf = radius * 0.255F;
        canvas.drawRect(
            barX - barHalf, barY - barHalf, barX + barHalf, barY + barHalf, paint
        );

        // A fresh path holds the last shape, which goes through PathHelper with flag true rather
        // than canvas.drawPath.
        path.reset();
        ArcMath.startBelow(radius, 0.1F, centerY, path, centerX + 0.19F * radius);
        GeometryUtil.lineToBelow(radius, 0.33F, centerY, path, centerX + 0.19F * radius);
        ArcMath.startBelow(radius, 0.465F, centerY, path, centerX + 0.19F * radius);
        GeometryUtil.lineToBelow(radius, 0.7F, centerY, path, centerX + 0.19F * radius);
        ArcMath.startBelow(radius, 0.4F, centerY, path, centerX + 0.2575F * radius);
        GeometryUtil.lineToBelow(radius, 0.4F, centerY, path, centerX + 0.6105F * radius);
        GeometryUtil.lineToBelow(radius, 0.7F, centerY, path, centerX + 0.6105F * radius);
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawStroke(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + fillColor));
        // drawOuterRing runs first so originX/originY are current for the builders below.
        drawOuterRing(canvas);
        // Outer and inner outlines share one path; even-odd filling cuts the inner one out
        getPath1();
        getPath1In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        getPath2();
        getPath2In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        getPath3();
        getPath3In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // drawInnerRing's pieces are drawn solid, without holes.
        drawInnerRing(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Base-class drawing runs before drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyColorPreset(18, 90);
    }


    /**
     * Passes the context and icon configuration unchanged to BaseIcon.
     */
    public PathIconView(Context context, IconConfig config) {
        super(context, config);
    }
    /**
     * Sets originX/originY from the centre of bounds, then fills four bracket outlines, one per
     * side and Above/Below helper. Each outline visits six points whose offsets step among 0.497,
     * 0.407 and 0.225 of size, so its arms are 0.09 of size thick, 9 at size 100. Every getPath
     * builder and drawInnerRing reads the origin stored here.
     */
    public final void drawOuterRing(Canvas canvas) {
        RectF rect = bounds;
        originX = rect.centerX();
        originY = rect.centerY();
        Path path = this.path;
        path.reset();
        ArcMath.startAbove(size, 0.497F, originY, path, originX - 0.497F * size);
        GeometryUtil.lineToAbove(size, 0.497F, originY, path, originX - 0.225F * size);
        GeometryUtil.lineToAbove(size, 0.407F, originY, path, originX - 0.225F * size);
        GeometryUtil.lineToAbove(size, 0.407F, originY, path, originX - 0.407F * size);
        GeometryUtil.lineToAbove(size, 0.225F, originY, path, originX - 0.407F * size);
        GeometryUtil.endAbove(size, 0.225F, originY, path, originX - 0.497F * size);
        ArcMath.startAbove(size, 0.497F, originY, path, originX + 0.497F * size);
        GeometryUtil.lineToAbove(size, 0.497F, originY, path, originX + 0.225F * size);
        GeometryUtil.lineToAbove(size, 0.407F, originY, path, originX + 0.225F * size);
        GeometryUtil.lineToAbove(size, 0.407F, originY, path, originX + 0.407F * size);
        GeometryUtil.lineToAbove(size, 0.225F, originY, path, originX + 0.407F * size);
        GeometryUtil.endAbove(size, 0.225F, originY, path, originX + 0.497F * size);
        ArcMath.startBelow(size, 0.497F, originY, path, originX + 0.497F * size);
        GeometryUtil.lineToBelow(size, 0.497F, originY, path, originX + 0.225F * size);
        GeometryUtil.lineToBelow(size, 0.407F, originY, path, originX + 0.225F * size);
        GeometryUtil.lineToBelow(size, 0.407F, originY, path, originX + 0.407F * size);
        GeometryUtil.lineToBelow(size, 0.225F, originY, path, originX + 0.407F * size);
        GeometryUtil.endBelow(size, 0.225F, originY, path, originX + 0.497F * size);
        ArcMath.startBelow(size, 0.497F, originY, path, originX - 0.497F * size);
        GeometryUtil.lineToBelow(size, 0.497F, originY, path, originX - 0.225F * size);
        GeometryUtil.lineToBelow(size, 0.407F, originY, path, originX - 0.225F * size);
        GeometryUtil.lineToBelow(size, 0.407F, originY, path, originX - 0.407F * size);
        GeometryUtil.lineToBelow(size, 0.225F, originY, path, originX - 0.407F * size);
        GeometryUtil.endBelow(size, 0.225F, originY, path, originX - 0.497F * size);
        canvas.drawPath(path, paint);
    }

    /**
     * Reads originX/originY from the last drawOuterRing call and adds three shapes right of
     * originX with the Below helpers: a square from 0.045 to 0.135, a block 0.045 to 0.135 across
     * and 0.227 to 0.317 in the originY fraction, and a six-point outline reaching 0.317. Its 0.09
     * steps match the inset gaps of the block builders.
     */
    public final void drawInnerRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        ArcMath.startBelow(size, 0.045F, originY, path, originX + 0.045F * size);
        GeometryUtil.lineToBelow(size, 0.045F, originY, path, originX + 0.135F * size);
        GeometryUtil.lineToBelow(size, 0.135F, originY, path, originX + 0.135F * size);
        GeometryUtil.endBelow(size, 0.135F, originY, path, originX + 0.045F * size);
        ArcMath.startBelow(size, 0.227F, originY, path, originX + 0.045F * size);
        GeometryUtil.lineToBelow(size, 0.227F, originY, path, originX + 0.135F * size);
        GeometryUtil.lineToBelow(size, 0.317F, originY, path, originX + 0.135F * size);
        GeometryUtil.endBelow(size, 0.317F, originY, path, originX + 0.045F * size);
        ArcMath.startBelow(size, 0.317F, originY, path, originX + 0.317F * size);
        GeometryUtil.lineToBelow(size, 0.317F, originY, path, originX + 0.227F * size);
        GeometryUtil.lineToBelow(size, 0.227F, originY, path, originX + 0.227F * size);
        GeometryUtil.lineToBelow(size, 0.227F, originY, path, originX + 0.135F * size);
        GeometryUtil.lineToBelow(size, 0.135F, originY, path, originX + 0.135F * size);
        GeometryUtil.endBelow(size, 0.135F, originY, path, originX + 0.317F * size);
        canvas.drawPath(path, paint);
    }
}
