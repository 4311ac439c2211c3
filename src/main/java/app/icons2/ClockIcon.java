/*
 * Draws a layered icon on an Android canvas using a Path, a Paint and geometry fields inherited
 * from BaseIcon, with positions scaled from the bounds centre and the size field. drawOutline
 * recomputes centerX, centerY and radius (half of size) and draws two outline shapes and a big
 * dot. The add helpers then put circles into the shared path using those fields, so drawOutline or
 * drawFill must run before them. drawFill paints these shapes with a parsed colour and two
 * shaders, and drawStroke draws them with even-odd filling. drawGlyph draws a separate figure made
 * of circles, five orbiting dots, a bar and a rounded shape.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.ArcMath;
import app.icons.base.BaseIcon;
import app.icons.base.GeometryUtil;
import app.theme.IconConfig;
import app.util.ColorStringBuilder;
import androidx.activity.result.ViewHelper;

public final class ClockIcon extends BaseIcon {
    public ClockIcon(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        applyIp13Colors(0, 180);
    }



    @Override
    public final void drawFill(Canvas canvas) {
        RectF b = bounds;
        centerX = b.centerX();
        centerY = b.centerY();
        // With size 100 the radius is 50, so each radius-scaled offset below is a fraction of 50.
        radius = size * 0.5f;
        // The gradient arguments run horizontally at centerY, from the circle's left edge to 0.45
        // radius left of centre: centerX-50 to centerX-22.5 when the radius is 50.
        setGradient(centerX - radius, centerY, centerX - radius * 0.45f, centerY, 0, 1);
        float centerX1 = centerX;

        float centerY1 = centerY;

        // These arguments run from the centre to 0.5 radius right of it, which is 25 units when
        // the radius is 50.
        createSecondaryShader(centerX1, centerY1, centerX1 + radius * 0.50f, centerY1, 0, 1);

        Paint p = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHex is not a valid
        // colour string.
        int color2 = Color.parseColor("#" + colorHex);
        p.setColor(color2);

        // drawOutline sets the same centre fields again and draws its shapes with the plain
        // colour, because no shader is set yet.
        drawOutline(canvas);
        // addLeftCircle resets the path itself, so the big dot that drawOutline left in it is
        // dropped.
        addLeftCircle();
        canvas.drawPath(path, p);
        //
        // Draw the other inner shapes
        //
        addCenterCircle();
        canvas.drawPath(path, p);
        // addClusterCircles only appends, so without this reset the centre circle would be painted
        // again with shaderA.
        path.reset();

        p.setShader(shaderA);
        addClusterCircles();
        canvas.drawPath(path, p);
        // This reset leaves the path empty for addSmallCircle, which appends and does not reset.
        path.reset();
        //
        // Draw small center circle
        //
        addSmallCircle();
        // The small circle has the same centre as the centre circle, so it is painted on top of
        // that circle with the second shader.
        p.setShader(shaderB);
        canvas.drawPath(path, p);
        //
        // Restore Paint
        //
        p.reset();
        // Paint.reset clears the shaders, colour and style set above, so anti-aliasing is turned
        // on again for later draws.
        p.setAntiAlias(true);
    }




    /**
     * Recomputes the centre fields, so it can run on its own, as drawStroke uses it. It resets the
     * path before each of its three pieces, and it leaves the path holding only the big dot with
     * dotX, dotY and dotRadius set.
     */
    public final void drawOutline(Canvas canvas) {

        RectF b = bounds;
        centerX = b.centerX();
        centerY = b.centerY();
        radius = size * 0.5f;

        Path path =  this.path;
        path.reset();
        // The outline is made of straight runs joined by quadratic corners. The final curve ends
        // at x = centerX - 0.825 radius, the same x where the shape starts.
        ArcMath.moveToScaled(radius, 0.110f, centerY, path, centerX - 0.825f * radius);
        GeometryUtil.lineToBelow(radius, 0.705f, centerY, path, centerX - 0.825f * radius);
        path.quadTo(centerX - 0.805f * radius, centerY + 0.855f * radius, centerX - 0.650f * radius, centerY + 0.875f * radius);
        GeometryUtil.lineToBelow(radius, 0.875f, centerY, path, centerX + 0.300f * radius);
        path.quadTo(centerX + 0.430f * radius, centerY + 0.850f * radius, centerX + 0.460f * radius, centerY + 0.705f * radius);
        GeometryUtil.lineToBelow(radius, 0.110f, centerY, path, centerX + 0.460f * radius);
        path.quadTo(centerX + 0.100f * radius, centerY + 0.225f * radius, centerX - 0.195f * radius, centerY - 0.100f * radius);
        path.quadTo(centerX - 0.425f * radius, centerY + 0.225f * radius, centerX - 0.825f * radius, centerY + 0.110f * radius);
        canvas.drawPath(path, paint);

        //
        // Draw the more prominent inner right shape
        //
        path.reset();
        ArcMath.moveToScaled(radius, 0.275f, centerY, path, centerX + 0.550f * radius);
        GeometryUtil.lineToBelow(radius, 0.605f, centerY, path, centerX + 0.550f * radius);
        GeometryUtil.lineToBelow(radius, 0.875f, centerY, path, centerX + 0.900f * radius);
        path.quadTo(centerX + 0.975f * radius, centerY + 0.905f * radius, centerX + 0.995f * radius, centerY + 0.805f * radius);
        GeometryUtil.lineToBelow(radius, 0.050f, centerY, path, centerX + 0.995f * radius);
        path.quadTo(centerX + 0.950f * radius, centerY - 0.060f * radius, centerX + 0.835f * radius, centerY + 0.035f * radius);
        // This shape is closed explicitly, while the first outline is left open.
        path.close();
        canvas.drawPath(path, paint);
        //
        // Draw the big center circle
        //
        dotX = ArcMath.scaledX(b, 41.0f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(b, 37.25f, 100.0f, centerY);
        // The dot radius is 0.13 radius, which is 6.5 when the radius is 50.
        dotRadius = radius * 0.13f;
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);


    }


    /**
     * Appends five dots of radius 0.075 radius without resetting the path, so the caller decides
     * what they are combined with. Because dotY is reused, the second and third dots share a
     * height, and so do the fourth and fifth.
     */
    public final void addClusterCircles() {
        //
        // Draw surrounding circles
        //
        dotX = ArcMath.scaledX(bounds, 12.75f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 28.7f, 100.0f, centerY);
        dotRadius = radius * 0.075f;

        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        dotX = ArcMath.scaledX(bounds, 23.75f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 20.7f, 100.0f, centerY);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        dotX = ArcMath.scaledX(bounds, 1.75f, 100.0f, centerX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        dotX = ArcMath.scaledX(bounds, 19.5f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 7.70f, 100.0f, centerY);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);

        dotX = ArcMath.scaledX(bounds, 6.5f, 100.0f, centerX);
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
    }



    /**
     * Resets the path, then adds a circle of radius 0.37 radius.
     */
    public final void addCenterCircle() {
        dotX = ArcMath.percentLeftOf(bounds, 30.9f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 17.25f, 100.0f, centerY);
        dotRadius = radius * 0.37f;
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
    }


    /**
     * Uses the same centre as addCenterCircle but appends, so the two circles share the path. With
     * even-odd filling this leaves a ring 0.37r - 0.22r = 0.15r wide, which is 7.5 when the radius
     * is 50.
     */
    public final void addSmallCircle() {

        dotX = ArcMath.percentLeftOf(bounds, 30.9f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 17.25f, 100.0f, centerY);
        dotRadius = radius * 0.22f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
    }

    /**
     * Resets the path. The circle has the same height and radius as the centre circle, and only
     * its x comes from a different helper.
     */
    public final void addLeftCircle() {
        dotX = ArcMath.scaledX(bounds, 13.0f, 100.0f, centerX);
        dotY = GeometryUtil.scaledY(bounds, 17.25f, 100.0f, centerY);
        dotRadius = radius * 0.37f;
        path.reset();
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
    }



    /**
     * Overwrites the shared x, y and radius fields, leaving radius at 0.12 size instead of half of
     * size. Any add helper called afterwards needs drawOutline to run first again.
     */
    @Override
    public final void drawGlyph(Canvas canvas) {
        Paint p = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String label = this.label;
        ViewHelper.setColor(builder, label, p);

        RectF b = bounds;
        // The first circle sits 0.432 size right of and 0.38 size above the centre, with radius
        // 0.067 size.
        x = b.centerX() + 0.432f*size;
        y = b.centerY() - 0.38f*size;
        radius = size * 0.067f;
        path.reset();
        path.addCircle(x, y, radius, Path.Direction.CW);
        canvas.drawPath(this.path, p);
        // The stroke width is set before the style changes, so the outlined circles that follow
        // use it.
        p.setStrokeWidth(strokeWidth);
        Paint.Style style = Paint.Style.STROKE;
        StringBuilder builder1 = ColorStringBuilder.applyStyle(p, style, "#");
        String colorHex = this.colorHex;

        x = ArcMath.applyColorCenterX(builder1,colorHex,p,b)-0.306f*size;
        y = b.centerY() - 0.177f*size;
        radius = size*.190f;
        path.reset();
        path.addCircle(x, y, radius, Path.Direction.CW);
        canvas.drawPath(path, p);

        // The second circle keeps the y and radius of the previous one, and only x moves to 0.141
        // size right of centre.
        x = b.centerX() + 0.141f*size;
        path.reset();
        path.addCircle(x, y, radius, Path.Direction.CW);
        GeometryUtil.drawLabeledPath(canvas,path, p,"#",label);
        //
        // Draw the central gear
        //
        p.setStyle(Paint.Style.FILL);
        // Orbit radius around the second circle's centre (x, y). With size 100 it is 12, and each
        // dot has radius 4.
        radius = size*.12f;


        // The five dots are 72 degrees apart, from 54 to 342. The small extra offsets nudge some
        // dots individually.
        angleDeg = 54.0;
        orbitX = (float) GeometryUtil.circleX(54.0, radius, x);
        orbitY = (float) GeometryUtil.circleY(angleDeg, radius, y);
        path.reset();
        path.addCircle(orbitX, orbitY, 0.040f*size, Path.Direction.CW);
        canvas.drawPath(path, p);

        angleDeg = 126.0;
        orbitX = (float) GeometryUtil.circleX(126.0, radius, x);
        orbitY = (float) GeometryUtil.circleY(angleDeg, radius, y);
        path.reset();
        path.addCircle(orbitX + .009f*size, orbitY, 0.040f*size, Path.Direction.CW);
        canvas.drawPath(path, p);

        angleDeg = 198.0;
        orbitX = (float) GeometryUtil.circleX(198.0, radius, x);
        orbitY = (float) GeometryUtil.circleY(angleDeg, radius, y);
        path.reset();
        path.addCircle(orbitX + .005f*size, orbitY, 0.040f*size, Path.Direction.CW);
        canvas.drawPath(path, p);

        angleDeg = 270.0;
        orbitX = (float) GeometryUtil.circleX(270.0, radius, x);
        orbitY = (float) GeometryUtil.circleY(angleDeg, radius, y);
        path.reset();
        path.addCircle(orbitX + .003f*size, orbitY + .004f*size, 0.040f*size, Path.Direction.CW);
        canvas.drawPath(path, p);

        angleDeg = 342.0;
        orbitX = (float) GeometryUtil.circleX(342.0, radius, x);
        orbitY = (float) GeometryUtil.circleY(angleDeg, radius, y);
        path.reset();
        path.addCircle(orbitX + .003f*size, orbitY, 0.040f*size, Path.Direction.CW);
        canvas.drawPath(path, p);

        // Restores the STROKE style held in style after the filled dots.
        p.setStyle(style);
        x = ArcMath.applyColorCenterX(new StringBuilder("#"),colorHex,p,b)-0.070f*size;
        y = b.centerY() + 0.248f*size;

        path.reset();

        // Builds an open four-point path across from x - 0.340 size to x + 0.320 size.
        ArcMath.moveToAbove(size,0.200f,y,path,x-0.340f*size);
        GeometryUtil.lineToBelow(size,0.197f,y,path,x-0.340f*size);
        GeometryUtil.lineToBelow(size,0.197f,y,path,x+0.320f*size);
        GeometryUtil.lineToAbove(size,0.200f,y,path,x+0.320f*size);
        GeometryUtil.drawLabeledPath(canvas,path,p,"#",label);

        x = b.centerX() + 0.410f*size;
        y = b.centerY() + 0.220f*size;
        path.reset();

        ArcMath.moveToAbove(size,0.080f,y,path,x-0.088f*size);
        GeometryUtil.lineToAbove(size,0.180f,y,path,x+0.035f*size);
        // The two curves mirror each other about y, with control points at y - 0.242 size and y +
        // 0.242 size.
        path.quadTo(x + 0.095f*size, y - 0.242f*size, x + 0.087f*size, y - 0.140f*size);
        GeometryUtil.lineToBelow(size,0.140f,y,path,x+0.087f*size);
        path.quadTo(x + 0.095f*size,y + 0.242f*size, x + 0.035f*size, y + 0.180f*size);
        GeometryUtil.lineToBelow(size, 0.080f, y, path, x-0.088f*size);
        canvas.drawPath(path, p);

        // The round cap stays on the paint after return, because this method does not reset it.
        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        ArcMath.moveToAbove(size,0.0785f,y,path,x-0.090f*size);
        GeometryUtil.lineToBelow(size,0.078f,y,path,x-0.090f*size);
        canvas.drawPath(path,p);

    }



    @Override
    public final void drawStroke(Canvas canvas) {
        // drawOutline is called first so that centerX, centerY and radius are current for the add
        // helpers.
        drawOutline(canvas);
        addLeftCircle();
        addClusterCircles();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        addCenterCircle();
        addSmallCircle();
        // Path.reset keeps the fill type, so the path stays even-odd for later draws that reuse
        // it, including drawFill.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything drawIcon paints goes on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


}
