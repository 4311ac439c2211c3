/*
 * Draws a scalable line figure in one colour, taken from a fixed preset list or built from a
 * suffix given at construction, and lets that colour's alpha be changed afterwards. The
 * constructor picks the colour string, then precomputes coordinates as fractions of the width and
 * height so the drawing scales with the view. onDraw fills the canvas, strokes a central shape of
 * lines and arcs with a blurred, corner-rounded paint, then strokes lines running in from the top
 * and bottom edges and caps their ends with filled dots. setAlpha swaps in a new colour string and
 * invalidates, so the next onDraw picks it up. A single Paint, Path and RectF are shared by every
 * stroke of a draw.
 */
package app.icons;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;


import java.util.LinkedList;
import java.util.List;

import app.common.ClockUtils;
import com.google.android.material.datepicker.PathSegments;

/**
 * Overrides five hooks of ColorPickerBase: the preset list and default brightness feed colour
 * selection, setAlpha changes the colour after construction, clear does nothing, and onDraw
 * renders everything from fields set in the constructor.
 */
public final class ColorSwatchIcon extends ColorPickerBase {
    /**
     * Read only in the constructor, and only when color is -1; otherwise it plays no part in
     * choosing the colour.
     */
    public final String suffix;
    /**
     * Only index 0 is ever read. The array is replaced whole by the constructor and by setAlpha,
     * never edited in place, and onDraw parses colors[0] afresh for each stroke group.
     */
    public String[] colors;
    public final float width;
    public final float height;
    /**
     * One hundredth of the width. Every x coordinate of the central shape is a multiple of it, and
     * it also serves for some vertical offsets, so those offsets scale with width rather than
     * height. A width of 400 gives a unit of 4.
     */
    public final float unit;
    /**
     * One fortieth of the width, the spacing between lines along the top and bottom edges; a width
     * of 400 gives 10.
     */
    public final float step;
    public final float doubleUnit;
    public final float halfUnit;
    /**
     * Fixed multiples of unit named after their factor, so x84 is 84 units; with unit 4 it is 336.
     */
    public final float x84;
    public final float x62;
    public final float x20;
    public final float x77;
    public final float x50;
    public final float x21;
    public final float x55;
    public final float x4;
    public final float x6;
    public final float x7;
    public final float x73;
    public final float x68;
    public final float x71;
    public final float x82;
    public final float x81;
    public final float x3;
    public final float x30;
    /**
     * Percentages of the height named after the percentage, used as base y positions of the
     * central shape; a height of 200 gives y48 = 96.
     */
    public final float y48;
    public final float y46;
    public final float y44;
    public final float y45;
    public final float y41;
    public final float y43;
    /**
     * Half and a third of a hundredth of the height, used as small vertical nudges: a height of
     * 200 gives 1 here and about 0.67 for thirdYUnit.
     */
    public final float halfYUnit;
    public final float y47;
    public final float thirdYUnit;
    public final float y40;
    public final float y42;
    /**
     * Multiples of step, with halfStep3 being 1.5 steps; with step 10, step4 is 40 and halfStep3
     * is 15.
     */
    public final float step4;
    public final float step2;
    public final float step3;
    public final float step5;
    public final float step10;
    public final float step7;
    public final float halfStep3;
    /**
     * Fractions of the width and height that place the edge lines. Each top line runs from y 0
     * down to quarterHeight and each bottom line from height up to height minus quarterHeight,
     * bending at the eighth, sixth, seventh, ninth and tenth heights on the way.
     */
    public final float threeQuarterWidth;
    public final float width65;
    public final float thirdWidth;
    public final float fifthWidth;
    public final float halfWidth;
    public final float eighthHeight;
    public final float sixthHeight;
    public final float quarterHeight;
    public final float seventhHeight;
    public final float ninthHeight;
    public final float tenthHeight;
    /**
     * 85 and 15 percent of the height, mirrored bend positions for the lines beside thirdWidth at
     * the bottom and top edges.
     */
    public final float height85;
    public final float height15;
    /**
     * Half and a third of step; a width of 400 gives 5 and about 3.33. The smaller radius is used
     * only for the ends at halfStep3 + threeQuarterWidth and threeQuarterWidth + step3.
     */
    public final float dotRadius;
    public final float smallDotRadius;
    /**
     * Paint, Path and RectF are created once and then reset and reused throughout onDraw, so their
     * state carries over between strokes and each stroke must set what it needs.
     */
    public final Paint paint;
    public final Path path;
    public final RectF bounds;
    /**
     * Its corner radius is doubleUnit, so a width of 400 rounds corners with radius 8. It applies
     * only to the central shape, because the paint reset before the edge lines drops it.
     */
    public final CornerPathEffect cornerEffect;
    /**
     * SOLID style keeps the stroke solid and blurs outside it. The radius is a fixed 8 pixels and
     * does not scale with the view.
     */
    public final BlurMaskFilter blurFilter;

    public ColorSwatchIcon(int width, int height, int color, Context context, String suffix) {
        super(context);
        this.suffix = suffix;

        // A preset is used whenever color is not -1, and also when color is -1 but no suffix was
        // given. Only color -1 together with a non-null suffix takes the suffix branch.
        if (color != -1 || suffix == null) {
            List<String[]> list = getPossibleColorList();
            // Indexes out of range fall back to the first preset: color 3 picks "#260BD318", while
            // 25 or -5 pick index 0.
            if (list != null && color >= 0 && color < list.size()) {
                colors = list.get(color);
            } else {
                colors = list.get(0);
            }
        } else {
            // Built by PathSegments.colorWithAlpha from a "#" builder, the suffix and 20, the same
            // value getDefaultBrightness returns. onDraw passes the result to Color.parseColor, so
            // it must come out as a string that method accepts.
            colors = new String[]{PathSegments.colorWithAlpha(20, new StringBuilder("#"), suffix)};
        }

        // The float fields take the int sizes. Below, expressions using the bare parameters, such
        // as height * 48 / 100.0F, multiply in int before the float division, while those using
        // this.width or this.height stay in float; for ordinary view sizes both give the same
        // value.
        this.width = width;
        this.height = height;
        // Worked values for a 400 by 200 view: unit 4, step 10, doubleUnit 8, halfUnit 2 (the
        // stroke width), x20 80 and x50 200.
        unit = this.width / 100.0F;
        step = this.width / 40.0F;
        doubleUnit = unit * 2.0F;
        halfUnit = unit / 2.0F;
        x84 = 84.0F * unit;
        x62 = 62.0F * unit;
        x20 = 20.0F * unit;
        x77 = 77.0F * unit;
        x50 = 50.0F * unit;
        x21 = 21.0F * unit;
        x55 = 55.0F * unit;
        x4 = unit * 4.0F;
        x6 = unit * 6.0F;
        x7 = unit * 7.0F;
        x73 = 73.0F * unit;
        x68 = 68.0F * unit;
        x71 = 71.0F * unit;
        x82 = 82.0F * unit;
        x81 = 81.0F * unit;
        x3 = unit * 3.0F;
        x30 = unit * 30.0F;
        // With a height of 200 the y percentages run from y40 = 80 to y48 = 96, the base band for
        // the central shape's y coordinates.
        y48 = height * 48 / 100.0F;
        y46 = height * 46 / 100.0F;
        y44 = height * 44 / 100.0F;
        y45 = height * 45 / 100.0F;
        y41 = height * 41 / 100.0F;
        y43 = height * 43 / 100.0F;
        halfYUnit = this.height / 200.0F;
        y47 = height * 47 / 100.0F;
        thirdYUnit = this.height / 300.0F;
        y40 = height * 40 / 100.0F;
        y42 = height * 42 / 100.0F;
        step4 = step * 4.0F;
        step2 = step * 2.0F;
        step3 = step * 3.0F;
        step5 = step * 5.0F;
        step10 = step * 10.0F;
        step7 = step * 7.0F;
        halfStep3 = step3 / 2.0F;
        // For a 400 by 200 view: threeQuarterWidth 300, width65 260, thirdWidth about 133.3,
        // fifthWidth 80, halfWidth 200, eighthHeight 25, sixthHeight about 33.3, quarterHeight 50.
        threeQuarterWidth = width * 3 / 4.0F;
        width65 = width * 65 / 100.0F;
        thirdWidth = this.width / 3.0F;
        fifthWidth = this.width / 5.0F;
        halfWidth = this.width / 2.0F;
        eighthHeight = this.height / 8.0F;
        sixthHeight = this.height / 6.0F;
        quarterHeight = this.height / 4.0F;
        seventhHeight = this.height / 7.0F;
        ninthHeight = this.height / 9.0F;
        tenthHeight = this.height / 10.0F;
        height85 = height * 85 / 100.0F;
        height15 = height * 15 / 100.0F;
        dotRadius = step / 2.0F;
        smallDotRadius = step / 3.0F;
        // Anti-aliasing is set here by flag; onDraw sets it again after Paint.reset clears it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        bounds = new RectF();
        cornerEffect = new CornerPathEffect(doubleUnit);
        blurFilter = new BlurMaskFilter(8.0F, BlurMaskFilter.Blur.SOLID);
    }

    // Rebuilds the color from the given alpha and the RGB digits of the colour shown
    @Override
    public final void setAlpha(int alpha) {
        // The array is replaced with a single-entry array: "#", the alpha hex and then the RGB
        // digits of the colour shown, a preset's or the suffix.
        colors = new String[]{"#" + ClockUtils.alphaToHex(alpha) + colors[0].substring(3)};
        // With colors[0] "#26FF0000", substring(3) is "FF0000", so the new string is "#" plus the
        // alpha hex plus "FF0000". This relies on colors[0] having two alpha digits after "#", as
        // every preset does. invalidate then asks for a redraw, which parses the new string.
        invalidate();
    }

    /**
     * Does nothing; colors and all geometry keep their current values.
     */
    @Override
    public final void clear() {
    }

    @Override
    public int getDefaultBrightness() {
        // The same value the constructor passes along with the suffix when it builds a colour from
        // it.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new LinkedList is built on every call, so a caller may change it freely. It holds 20
        // one-element arrays in "#AARRGGBB" form, all starting with "#26", and the constructor
        // indexes it by its color argument.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#2600FFFF"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#26b3ffb3"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill on the next line is drawn over whatever the base class painted.
        super.onDraw(canvas);
        // One fixed colour fills the whole canvas before any stroke, so each frame starts from the
        // same background whatever colour was chosen.
        canvas.drawColor(-16777216);
        Paint localPaint = this.paint;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colors[0] fails here at draw time, not at construction.
        localPaint.setColor(Color.parseColor(this.colors[0]));
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(this.halfUnit);
        // The stroke width is halfUnit, 2 pixels at a width of 400; the blur and corner rounding
        // soften the lines.
        localPaint.setMaskFilter(this.blurFilter);
        localPaint.setPathEffect(this.cornerEffect);
        Path localPath = this.path;
        // The central shape starts at its right end, 89 units across and 49 percent down, and runs
        // leftward through lines and arcs.
        localPath.reset();
        localPath.moveTo(89.0F * unit, 49.0F * height / 100.0F);
        localPath.lineTo(x84, y48);
        localPath.lineTo(80.0F * unit, y48);
        localPath.lineTo(78.0F * unit, y46);
        localPath.lineTo(x62, y44);
        RectF localRectF = this.bounds;
        // The box is 20 units wide and 20 units tall (x20 is added to y44), so the arc is circular
        // whatever the view's aspect ratio. Later boxes also add unit multiples to y.
        localRectF.set(52.0F * unit, y44, 72.0F * unit, x20 + y44);
        // With forceMoveTo true, each arcTo starts a new contour at the arc's start instead of
        // joining it to the previous point with a line. Angles run clockwise from the positive x
        // axis, so 270 is the top of the box and a sweep of -180 runs counter-clockwise round the
        // left side to the bottom; with unit 4 that goes from (248, y44) to (248, y44 + 80).
        localPath.arcTo(localRectF, 270.0F, -180.0F, true);
        localPath.lineTo(x77, x20 + y45);
        localRectF.set(x62, x20 + y45, 92.0F * unit, x50 + y45);
        // Paired quarter arcs in boxes 30 units wide. A sweep of 90 runs from the top to the right
        // side, then a sweep of -90 runs from the right side back to the top of a box one unit
        // lower.
        localPath.arcTo(localRectF, 270.0F, 90.0F, true);
        localRectF.set(x62, x21 + y45, 92.0F * unit, x50 + y45);
        localPath.arcTo(localRectF, 0.0F, -90.0F, true);
        localRectF.set(67.0F * unit, x21 + y45, 87.0F * unit, x55 + y45);
        localPath.arcTo(localRectF, 270.0F, 90.0F, true);
        localRectF.set(67.0F * unit, 22.0F * unit + y45, 87.0F * unit, x55 + y45);
        localPath.arcTo(localRectF, 0.0F, -90.0F, true);
        localPath.lineTo(70.0F * unit, x21 + y45);
        localPath.lineTo(x62, x20 + y45);
        localRectF.set(x50, y45 - x4, 74.0F * unit, x20 + y45);
        // A sweep of 155 from the bottom (90) runs clockwise through the left side to 245 degrees,
        // just short of the top, where the lines that follow continue.
        localPath.arcTo(localRectF, 90.0F, 155.0F, true);
        localPath.lineTo(x55, y41 - x4);
        localPath.lineTo(45.0F * unit, y41 - 5.0F * unit);
        localPath.lineTo(37.0F * unit, y41 - x6);
        localPath.lineTo(x20, y41 - x6);
        localPath.lineTo(35.0F * unit, y41 - x7);
        localPath.lineTo(49.0F * unit, y41 - x7);
        localPath.lineTo(57.0F * unit, y41 - x6);
        localRectF.set(57.0F * unit, y41 - 15.0F * unit, x73, y44 - doubleUnit);
        // A sweep of -95 from 185 runs counter-clockwise back to 90, the bottom of this box.
        localPath.arcTo(localRectF, 185.0F, -95.0F, true);
        localPath.lineTo(x68, y44 - unit);
        localPath.lineTo(x71, y44);
        // The lines after this call set colour, style, stroke width and mask filter again, so the
        // next stroke does not depend on the paint's state after this helper.
        PathHelper.drawPathAndResetPaint(canvas, localPath, localPaint, true);
        localPaint.setColor(Color.parseColor(this.colors[0]));
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(this.halfUnit);
        localPaint.setMaskFilter(this.blurFilter);
        localPath.reset();
        // Continues from (x71, y44), where the previous contour ended, with a zigzag; the path
        // effect is not set again before this stroke.
        localPath.moveTo(x71, y44);
        localPath.lineTo(x71, y43);
        localPath.lineTo(x73, y44);
        localPath.lineTo(x73, y43);
        localPath.lineTo(76.0F * unit, y45 - halfYUnit);
        localPath.lineTo(76.0F * unit, y43);
        localPath.lineTo(79.0F * unit, y45);
        localPath.lineTo(x82, y45);
        localPath.lineTo(x84, y46);
        canvas.drawPath(localPath, localPaint);
        // Corner rounding is set again from here on.
        localPaint.setPathEffect(this.cornerEffect);
        localPath.reset();
        localPath.moveTo(x84, y46);
        localPath.lineTo(x84 + halfUnit, y47);
        localPath.lineTo(88.0F * unit, y47);
        localPath.lineTo(90.0F * unit, y47 - thirdYUnit);
        localPath.lineTo(88.0F * unit, y48 - thirdYUnit);
        // Its arguments repeat the shape's start point, 89 units across and 49 percent of the
        // height.
        PathHelper.lineToPercent(height, 49.0F, 100.0F, localPath, 89.0F * unit);
        PathHelper.drawPathAndResetPaint(canvas, localPath, localPaint, true);
        localPaint.setColor(Color.parseColor(this.colors[0]));
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(this.halfUnit);
        localPaint.setMaskFilter(this.blurFilter);
        localPath.reset();
        // A short three-point stroke near (x81, y46); thirdYUnit moves its ends slightly above and
        // below y46.
        localPath.moveTo(x81, y46 - thirdYUnit);
        localPath.lineTo(83.0F * unit, y46 + thirdYUnit);
        PathHelper.lineToWithOffset(y47, thirdYUnit, localPath, x82 - halfUnit);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(x81, y46 - thirdYUnit);
        localPath.lineTo(83.0F * unit, y46 + thirdYUnit);
        PathHelper.lineToWithOffset(y47, thirdYUnit, localPath, x82 - halfUnit);
        canvas.drawPath(localPath, localPaint);
        localPaint.setPathEffect(this.cornerEffect);
        localPath.reset();
        localPath.moveTo(80.0F * unit, y45 - halfYUnit);
        localPath.lineTo(x77, y43 - halfYUnit);
        localPath.lineTo(72.0F * unit, y41 - halfYUnit);
        localPath.lineTo(x68, y40);
        localPath.lineTo(65.0F * unit, y40);
        localPath.lineTo(x68, y40);
        localPath.lineTo(x73, y41 - halfYUnit);
        localPath.lineTo(x77, y42);
        localPath.lineTo(x81, y45 - halfYUnit);
        // close joins the last point back to (80 units, y45 - halfYUnit), making the band traced
        // here a closed outline.
        localPath.close();
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        // An open polyline from 54 units leftward to 12 units and back; the drawLine after it
        // joins its two ends.
        localPath.moveTo(54.0F * unit, y41 - x3);
        localPath.lineTo(46.0F * unit, y41 - doubleUnit);
        localPath.lineTo(38.0F * unit, y41 - unit);
        localPath.lineTo(x30, y41);
        localPath.lineTo(22.0F * unit, doubleUnit + y41);
        localPath.lineTo(12.0F * unit, y42 + x3);
        localPath.lineTo(x20, y42 + unit);
        localPath.lineTo(x30, y42 - unit);
        localPath.lineTo(40.0F * unit, y42 - 3.0F * unit / 2.0F);
        localPath.lineTo(x55, y42 - 7.0F * unit / 2.0F);
        canvas.drawPath(localPath, localPaint);
        // Joins the first point of the path above to its last, closing the outline without calling
        // path.close.
        canvas.drawLine(unit * 54.0F, y41 - x3, x55, y42 - 7.0F * unit / 2.0F, localPaint);
        localPath.reset();
        localPath.moveTo(x55, y43 - x3);
        localPath.lineTo(40.0F * unit, y43 + unit);
        localPath.lineTo(x30, x4 + y43);
        // The value this helper returns becomes the y of the next point, so it must be a canvas
        // coordinate.
        float nextY = PathSegments.lineToBelowThenScale(y43, x6, localPath, 25.0F * unit, unit, 8.0F, y43);
        localPath.lineTo(x20, nextY);
        localPath.lineTo(unit * 25.0F, y43 + x7 - halfUnit);
        localPath.lineTo(x30, y43 + x6 - halfUnit);
        localPath.lineTo(unit * 40.0F, y43 + x3 - halfUnit);
        localPath.lineTo(unit * 56.0F - halfUnit, y43 - halfUnit);
        canvas.drawPath(localPath, localPaint);
        // The same closing line for this outline, from its first point to its last.
        canvas.drawLine(x55, y43 - x3, unit * 56.0F - halfUnit, y43 - halfUnit, localPaint);
        // Paint.reset clears anti-aliasing, colour, style, mask filter and path effect. All but
        // the path effect are set again below, so the edge lines keep sharp corners.
        localPaint.reset();
        localPaint.setAntiAlias(true);
        localPaint.setColor(Color.parseColor(this.colors[0]));
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(this.halfUnit);
        localPaint.setMaskFilter(this.blurFilter);
        localPath.reset();
        // Bottom-edge line: in a 400 by 200 view it runs from (300,200) up to (300,175), left to
        // (260,175), up to (260,166.7), right to (300,166.7) and up to (300,150), where a dot is
        // drawn later.
        localPath.moveTo(threeQuarterWidth, height);
        localPath.lineTo(threeQuarterWidth, height - eighthHeight);
        localPath.lineTo(width65, height - eighthHeight);
        localPath.lineTo(width65, height - sixthHeight);
        localPath.lineTo(threeQuarterWidth, height - sixthHeight);
        localPath.lineTo(threeQuarterWidth, height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(threeQuarterWidth + step4, height);
        localPath.lineTo(threeQuarterWidth + step4, height - seventhHeight);
        // Nested helper calls: the inner result is passed as the x argument of the outer call, and
        // the outer result is the x of the final point at height - quarterHeight.
        localPath.lineTo(PathSegments.lineAboveBottomThenAdd(height, quarterHeight, localPath,
                PathSegments.lineAboveBottomThenAdd(height, seventhHeight, localPath, halfWidth + step4, halfWidth, step4), halfWidth, step4),
                height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(threeQuarterWidth + step2, height);
        float nextX = PathSegments.lineAboveBottomThenAdd(height, ninthHeight, localPath, threeQuarterWidth + step2, halfWidth, step2);
        localPath.lineTo(PathSegments.lineAboveBottomThenAdd(height, quarterHeight, localPath,
                PathSegments.lineAboveBottomThenAdd(height, ninthHeight, localPath, nextX, halfWidth, step2), halfWidth, step2),
                height - quarterHeight);
        // This helper receives the canvas, path and paint, and its return value becomes the x
        // where the next bottom-edge line starts at y = height.
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, threeQuarterWidth, step4), height);
        localPath.lineTo(threeQuarterWidth - step4, height - eighthHeight);
        localPath.lineTo(PathSegments.lineAboveBottomThenAdd(height, quarterHeight, localPath,
                PathSegments.lineAboveBottomThenAdd(height, eighthHeight, localPath, threeQuarterWidth + step3, threeQuarterWidth, step3),
                threeQuarterWidth, step3), height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(halfWidth - step, height);
        localPath.lineTo(halfWidth - step, height - sixthHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, height - sixthHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, height - quarterHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, height - quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step2), height);
        localPath.lineTo(halfWidth - step2, height - eighthHeight);
        localPath.lineTo(PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, eighthHeight, localPath, halfWidth - step5, halfWidth, step5), halfWidth, step3),
                halfWidth, step3), height - quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step2), height);
        localPath.lineTo(PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, eighthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, eighthHeight, localPath, halfWidth - step2, halfWidth, step5), halfWidth, step5),
                halfWidth, step3), halfWidth, step3),
                height - quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenAdd(canvas, localPath, localPaint, halfWidth, step2), height);
        localPath.lineTo(halfWidth + step2, height - tenthHeight);
        localPath.lineTo(PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, sixthHeight, localPath,
                PathSegments.lineAboveBottomThenSubtract(height, tenthHeight, localPath, thirdWidth - step5, thirdWidth, step5), thirdWidth, step3),
                thirdWidth, step3),
                height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        // Lines near the right edge; each helper result is carried as the x of the next call
        // through edgeX1 to edgeX4.
        localPath.moveTo(width - step, height);
        float edgeX1 = PathSegments.lineAboveBottomThenSubtract(height, tenthHeight, localPath, width - step, width, step5);
        float edgeX2 = PathSegments.lineAboveBottomThenSubtract(height, tenthHeight, localPath, edgeX1, width, step5);
        float edgeX3 = PathSegments.lineAboveBottomThenSubtract(height, seventhHeight, localPath, edgeX2, width, step3);
        localPath.lineTo(PathSegments.lineAboveBottomThenSubtract(height, seventhHeight, localPath, edgeX3, width, step3), height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(width - step3, height);
        float edgeX4 = PathSegments.lineAboveBottomThenSubtract(height, seventhHeight, localPath, width - step3, width, step);
        localPath.lineTo(PathSegments.lineAboveBottomThenSubtract(height, seventhHeight, localPath, edgeX4, width, step), height - quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step), height);
        localPath.lineTo(halfWidth - step, height - eighthHeight);
        localPath.lineTo(thirdWidth - step10, height - eighthHeight);
        localPath.lineTo(thirdWidth - step10, height - sixthHeight);
        localPath.lineTo(thirdWidth - step7, height - sixthHeight);
        localPath.lineTo(thirdWidth - step7, height - quarterHeight);
        // The bottom line beside thirdWidth bends at height85, one step either side of thirdWidth.
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, thirdWidth, step), height);
        localPath.lineTo(thirdWidth - step, height85);
        localPath.lineTo(thirdWidth + step, height85);
        localPath.lineTo(thirdWidth + step, height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(fifthWidth, height);
        localPath.lineTo(fifthWidth, height85);
        localPath.lineTo(thirdWidth - step, height85);
        localPath.lineTo(thirdWidth - step, height - quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        // The top-edge group mirrors the bottom group: largely the same x positions, with y
        // measured down from 0 instead of up from height, and each line ends at quarterHeight.
        localPath.moveTo(threeQuarterWidth, 0.0F);
        localPath.lineTo(threeQuarterWidth, eighthHeight);
        localPath.lineTo(width65, eighthHeight);
        localPath.lineTo(width65, sixthHeight);
        localPath.lineTo(threeQuarterWidth, sixthHeight);
        localPath.lineTo(threeQuarterWidth, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenAdd(canvas, localPath, localPaint, threeQuarterWidth, step4), 0.0F);
        localPath.lineTo(threeQuarterWidth + step4, seventhHeight);
        localPath.lineTo(halfWidth + step4, seventhHeight);
        localPath.lineTo(PathSegments.lineToShiftedXThenAdd(halfWidth, step4, localPath, quarterHeight, halfWidth, step4), quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenAdd(canvas, localPath, localPaint, threeQuarterWidth, step2), 0.0F);
        localPath.lineTo(threeQuarterWidth + step2, ninthHeight);
        localPath.lineTo(halfWidth + step2, ninthHeight);
        localPath.lineTo(PathSegments.lineToShiftedXThenAdd(halfWidth, step2, localPath, quarterHeight, halfWidth, step2), quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, threeQuarterWidth, step4), 0.0F);
        localPath.lineTo(threeQuarterWidth - step4, eighthHeight);
        localPath.lineTo(threeQuarterWidth + step3, eighthHeight);
        localPath.lineTo(PathSegments.lineToShiftedXThenAdd(threeQuarterWidth, step3, localPath, quarterHeight, threeQuarterWidth, step3),
                quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step), 0.0F);
        localPath.lineTo(halfWidth - step, sixthHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, sixthHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, quarterHeight);
        localPath.lineTo(halfStep3 + threeQuarterWidth, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step2), 0.0F);
        localPath.lineTo(halfWidth - step2, eighthHeight);
        localPath.lineTo(halfWidth - step5, eighthHeight);
        localPath.lineTo(halfWidth - step5, sixthHeight);
        localPath.lineTo(halfWidth - step3, sixthHeight);
        localPath.lineTo(halfWidth - step3, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step2), 0.0F);
        localPath.lineTo(halfWidth - step2, eighthHeight);
        localPath.lineTo(halfWidth - step5, eighthHeight);
        localPath.lineTo(halfWidth - step5, sixthHeight);
        localPath.lineTo(halfWidth - step3, sixthHeight);
        localPath.lineTo(halfWidth - step3, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenAdd(canvas, localPath, localPaint, halfWidth, step2), 0.0F);
        localPath.lineTo(halfWidth + step2, tenthHeight);
        localPath.lineTo(thirdWidth - step5, tenthHeight);
        localPath.lineTo(thirdWidth - step5, sixthHeight);
        localPath.lineTo(thirdWidth - step3, sixthHeight);
        localPath.lineTo(thirdWidth - step3, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, width, step), 0.0F);
        localPath.lineTo(width - step, tenthHeight);
        localPath.lineTo(width - step5, tenthHeight);
        localPath.lineTo(width - step5, seventhHeight);
        localPath.lineTo(width - step3, seventhHeight);
        localPath.lineTo(width - step3, quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        localPath.moveTo(width - step3, 0.0F);
        localPath.lineTo(width - step3, seventhHeight);
        localPath.lineTo(width - step, seventhHeight);
        localPath.lineTo(width - step, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, halfWidth, step), 0.0F);
        localPath.lineTo(halfWidth - step, eighthHeight);
        localPath.lineTo(thirdWidth - step10, eighthHeight);
        localPath.lineTo(thirdWidth - step10, sixthHeight);
        localPath.lineTo(thirdWidth - step7, sixthHeight);
        localPath.lineTo(thirdWidth - step7, quarterHeight);
        localPath.moveTo(PathSegments.drawAndResetThenSubtract(canvas, localPath, localPaint, thirdWidth, step), 0.0F);
        localPath.lineTo(thirdWidth - step, height15);
        localPath.lineTo(thirdWidth + step, height15);
        localPath.lineTo(thirdWidth + step, quarterHeight);
        canvas.drawPath(localPath, localPaint);
        localPath.reset();
        // The last top line, from fifthWidth along height15 to thirdWidth - step, mirrors the
        // bottom one at height85.
        localPath.moveTo(fifthWidth, 0.0F);
        localPath.lineTo(fifthWidth, height15);
        localPath.lineTo(thirdWidth - step, height15);
        localPath.lineTo(thirdWidth - step, quarterHeight);
        canvas.drawPath(localPath, localPaint);
        // Dots at the ends of the lines along the top and bottom edges
        localPaint.setStyle(Paint.Style.FILL);
        // Filled dots cap the line ends at quarterHeight for the top group. Their x values match
        // those lines' end points, such as the line ending at (thirdWidth + step, quarterHeight).
        canvas.drawCircle(thirdWidth - step, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth + step, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth - step7, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(width - step, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(width - step3, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth - step3, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth - step3, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth - step3, quarterHeight, dotRadius, localPaint);
        // These two ends use smallDotRadius, a third of step, rather than half.
        canvas.drawCircle(halfStep3 + threeQuarterWidth, quarterHeight, smallDotRadius, localPaint);
        canvas.drawCircle(threeQuarterWidth + step3, quarterHeight, smallDotRadius, localPaint);
        canvas.drawCircle(halfWidth + step2, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth + step4, quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(threeQuarterWidth, quarterHeight, dotRadius, localPaint);
        // The same dots are mirrored at height - quarterHeight for the bottom group.
        canvas.drawCircle(thirdWidth - step, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth + step, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth - step7, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(width - step, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(width - step3, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(thirdWidth - step3, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth - step3, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth - step3, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfStep3 + threeQuarterWidth, height - quarterHeight, smallDotRadius, localPaint);
        canvas.drawCircle(threeQuarterWidth + step3, height - quarterHeight, smallDotRadius, localPaint);
        canvas.drawCircle(halfWidth + step2, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(halfWidth + step4, height - quarterHeight, dotRadius, localPaint);
        canvas.drawCircle(threeQuarterWidth, height - quarterHeight, dotRadius, localPaint);
    }

}
