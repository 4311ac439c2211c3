/*
 * Draws an icon as two halves, one above and one below the centre line, in three layers: drawFill
 * paints them with opposing gradients, drawStroke paints them in the primary colour, and drawGlyph
 * draws four outlines in the primary and secondary colours. onDraw runs the base drawing first and
 * then drawIcon. Every layer works through the inherited path, paint and centerX, centerY and
 * radius fields, and sets the three numbers before it draws.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.DrawHelper;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.icons.base.GeometryUtil;
import com.google.android.material.datepicker.PathSegments;

public final class DiamondIcon extends BaseIcon {

    public DiamondIcon(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }

    // ===== Base layer =====

    @Override
    public final void drawFill(Canvas c) {
    	RectF r = bounds;
    	// Both gradients run horizontally along the vertical centre, between r.left and the x that
    	// ArcMath.offsetByRatio derives from r. The secondary gradient swaps the two ends, so its
    	// colours run the other way. Both use stops 0.25 and 1.
    	createPrimaryShader(r.left, r.centerY(), ArcMath.offsetByRatio(r, 90f, 100f, r.left), r.centerY(), 0.25f, 1f);
    	createSecondaryShader(ArcMath.offsetByRatio(r, 90f, 100f, r.left), r.centerY(), r.left, r.centerY(), 0.25f, 1f);
    	
        // The half-drawing methods read centerX, centerY and radius instead of taking arguments,
        // so these fields must be set first. With size 200, radius is 100.
        centerX = r.centerX();
        centerY = r.centerY();
        radius = size * 0.5f;

        paint.setShader(primaryShader);
        drawUpperDiamond(c);
        
        paint.setShader(secondaryShader);
        drawLowerDiamond(c);
        
        // The reset stops the secondary shader from tinting later layers. A reset also turns off
        // antialiasing, so the next line turns it back on.
        paint.reset();	
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawStroke(Canvas c) {
        ViewHelper.setColor(new StringBuilder("#"), colorPrimary, paint);
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = size * 0.5f;
        paint.setStrokeWidth(size / 250f);
        paint.setStyle(Paint.Style.FILL);
        
        drawUpperDiamond(c);
        drawLowerDiamond(c);
    }

    /**
     * Resets the shared path, then builds a closed six-point outline whose x values are centerX
     * plus or minus radius times 0.97 or 0.465. With radius 100 those are ±97 and ±46.5.
     */
    public final void drawLowerDiamond(Canvas c) {
        path.reset();
        ArcMath.moveToInset(radius, 0.01f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.97f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.97f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.465f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.465f, centerY, path, centerX + radius * 0.465f);
        DrawHelper.endPathOffset(radius, 0.01f, centerY, path, centerX + radius * 0.465f);
        c.drawPath(path, paint);        
    }

    /**
     * Mirrors drawLowerDiamond. It uses the same fractions with the x signs flipped and the Above
     * helpers in place of the Below ones, so the two halves meet at the centre line.
     */
    public final void drawUpperDiamond(Canvas c) {
        path.reset();
        ArcMath.moveToOffset(radius, 0.01f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.97f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.97f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.465f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.465f, centerY, path, centerX - radius * 0.465f);
        DrawHelper.endPathInset(radius, 0.01f, centerY, path, centerX - radius * 0.465f);
        c.drawPath(path, paint);
    }

    // ===== Glyph over =====

    @Override
    public final void drawGlyph(Canvas c) {
    	ViewHelper.setColor(new StringBuilder("#"), colorPrimary, paint);
    	RectF r = bounds;
        centerX = r.centerX();
        centerY = r.centerY();
        // Here radius is 0.485 of size rather than 0.5, so the glyph sits just inside the base
        // layers. With size 200 it is 97 instead of 100.
        radius = size * 0.485f;
        
        path.reset();      
        ArcMath.moveToOffset(radius, 0.01f, centerY, path, centerX - radius * 0.55f);
        GeometryUtil.lineToBelow(radius, 0.01f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.97f, centerY, path, centerX - radius * 0.97f);

        GeometryUtil.lineToAbove(radius, 0.97f, centerY, path, centerX + radius * 0.97f); 
        GeometryUtil.lineToAbove(radius, 0.465f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToAbove(radius, 0.465f, centerY, path, centerX + radius * 0.65f);
        c.drawPath(path, paint);

        path.reset();
        ArcMath.moveToInset(radius, 0.01f, centerY, path, centerX + radius * 0.55f);
        GeometryUtil.lineToAbove(radius, 0.01f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.97f, centerY, path, centerX + radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.97f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.465f, centerY, path, centerX - radius * 0.97f);
        GeometryUtil.lineToBelow(radius, 0.465f, centerY, path, centerX - radius * 0.65f);
        // These nested calls take the second path, the paint and colorSecondary. The third outline
        // below starts without a path.reset() in this method.
        PathHelper.setColorAndReset(PathSegments.drawPathThenStartColor(c, path, paint, "#"), colorSecondary, paint, path);
        
        ArcMath.moveToInset(radius, 0.465f, centerY, path, centerX + radius * 0.6f);
        GeometryUtil.lineToAbove(radius, 0.465f, centerY, path, centerX - radius * 0.465f);
        GeometryUtil.lineToBelow(radius, 0.001f, centerY, path, centerX - radius * 0.465f);
        c.drawPath(path, paint);
        
        path.reset();              
        ArcMath.moveToOffset(radius, 0.465f, centerY, path, centerX - radius * 0.6f);
        GeometryUtil.lineToBelow(radius, 0.465f, centerY, path, centerX + radius * 0.465f);
        GeometryUtil.lineToAbove(radius, 0.001f, centerY, path, centerX + radius * 0.465f);
        c.drawPath(path, paint);
    }
    
    @Override
    public void setColorForIP13(Canvas c) {
        selectColors(34, 90);
    }
}
