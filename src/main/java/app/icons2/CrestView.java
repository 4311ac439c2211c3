/*
 * Draws a crest outline that is symmetric about the horizontal center of the inherited bounds:
 * each x offset appears once as left + 0.06*size and once as right - 0.06*size. buildLeftPath
 * resets the shared path and traces the left half from the top center down to the bottom center.
 * buildRightPath adds the right half without resetting the path, so it must run after a call that
 * ends at the bottom center. drawFill paints the two halves separately, while drawGlyph traces an
 * upper band and a lower contour.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import com.google.android.material.datepicker.PathSegments;
import androidx.activity.result.ViewHelper;

public final class CrestView extends BaseIcon {
    public CrestView(Context c, IconConfig cfg) { super(c, cfg); }

    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(36, 180);
    }

    @Override
    public final void drawStroke(Canvas c) {
        // Calling left then right gives one continuous outline, because the right half begins at
        // the bottom center where the left half ends.
        buildLeftPath();
        buildRightPath();
        c.drawPath(path, paint);
    }

    @Override
    public final void drawFill(Canvas c) {
        RectF bound = bounds;

            centerX = bound.centerX();
            centerY = bound.centerY();

            // This is half the size, so a size of 100 gives a radius of 50.
            radius = size * 0.5f;

            // The start and end points share centerX, so the gradient runs vertically from
            // bounds.top to bounds.bottom.
            setGradient(centerX, bound.top, centerX, bound.bottom, 0.3f, 0.8f);


            // Левая часть
            paint.setColor(Color.parseColor("#" + colorHex));
            buildLeftPath();
            // Closing joins the bottom center back to the top center, so the left half fills as a
            // region of its own.
            path.close();
            c.drawPath(path, paint);

            // Правая часть
            paint.setShader(shader);
            // The left half is discarded and the path restarts at the bottom center through
            // startFromBottom, because buildRightPath appends without resetting.
            path.reset();
            ArcMath.startFromBottom(size, 0.01f, bound.bottom, path, bound.centerX());
            buildRightPath();
            c.drawPath(path, paint);
            // Reset clears the shader and color set above, and it also clears anti-aliasing, so
            // anti-aliasing is turned back on for later drawing.
            paint.reset();
            paint.setAntiAlias(true);
    }

    @Override
    public final void drawGlyph(Canvas c) {
        ViewHelper.setColor(new StringBuilder("#"), outlineHex, paint);
        path.reset();

        // Upper contour: from the left side over the top to the right side
        ArcMath.startFromTop(size, 0.46f, bounds.top, path, bounds.left + 0.06f * size);

        GeometryUtil.lineToBelow(size, 0.15f, bounds.top, path,
                bounds.left + 0.06f * size);

        GeometryUtil.lineToBelow(size, 0.01f, bounds.top, path,
                bounds.centerX());
        GeometryUtil.lineToBelow(size, 0.15f, bounds.top, path,
                bounds.right - 0.06f * size);
        GeometryUtil.lineToBelow(size, 0.46f, bounds.top, path,
                bounds.right - 0.06f * size);

        PathHelper.applyColor(
                PathSegments.drawPathThenStartColor(c, path, paint, "#"),
                colorHex, paint, path);

        // Lower contour: from the right side over the bottom point to the left side
        ArcMath.startFromTop(size, 0.5f, bounds.top, path, bounds.right - 0.06f * size);

        GeometryUtil.lineToBelow(size, 0.55f, bounds.top, path,
                bounds.right - 0.06f * size);
        // The right side of the lower contour curves down to the bottom center; with size 100 the
        // control point sits 15 in from the right and 14 above the bottom.
        path.quadTo(
                bounds.right - 0.15f * size,
                bounds.bottom - 0.14f * size,
                bounds.centerX(),
                bounds.bottom - 0.01f * size);

        // The curve ends at top + 0.55*size, which is 55 below the top for size 100 and lower than
        // the 0.5 used by the fill halves.
        path.quadTo(
                bounds.left + 0.15f * size,
                bounds.bottom - 0.14f * size,
                bounds.left + 0.06f * size,
                bounds.top + 0.55f * size);

        GeometryUtil.lineToBelow(size, 0.5f, bounds.top, path,
                bounds.left + 0.06f * size);

        PathHelper.strokePath(c, path, paint, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ============================================================
    // LEFT HALF
    // ============================================================

    public final void buildLeftPath() {
        // The reset makes this the start of a new outline and drops anything built earlier in the
        // shared path.
        path.reset();

        // point A — center top
        ArcMath.startFromTop(size, 0.01f, bounds.top, path, bounds.centerX());

        GeometryUtil.lineToBelow(size, 0.15f, bounds.top, path,
                bounds.left + 0.06f * size);

        GeometryUtil.lineToBelow(size, 0.5f, bounds.top, path,
                bounds.left + 0.06f * size);

        path.quadTo(
                bounds.left + 0.15f * size,
                bounds.bottom - 0.14f * size,
                bounds.centerX(),
                bounds.bottom - 0.01f * size);

    }

    // ============================================================
    // RIGHT HALF
    // ============================================================

    public final void buildRightPath() {

        // Mirrors the curve in buildLeftPath: it ends 6 in from the right at 50 below the top for
        // size 100, the same height as the left side.
        path.quadTo(bounds.right - 0.15f * size,
                bounds.bottom - 0.14f * size,
                bounds.right - 0.06f * size,
                bounds.top + 0.5f * size);

        GeometryUtil.lineToBelow(size, 0.15f, bounds.top, path,
                bounds.right - 0.06f * size);



        // point B — center top
        GeometryUtil.lineToBelow(size, 0.01f, bounds.top, path, bounds.centerX());

    }

}
