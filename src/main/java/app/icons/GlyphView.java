/*
 * Renders a mirrored line-art glyph on a black background. It has a small frame with a capped top,
 * a filled block with a keyhole cut out, and six pairs of angled traces running to each of the
 * four edges, each trace with a dot beside it. The constructor settles the glyph colour, either
 * from a custom hex value with a fixed alpha or from a preset index into getPossibleColorList, and
 * precomputes lengths as multiples of unit, one hundredth of the view width. onDraw reads only
 * colors[0] and those lengths, drawing each shape first with a black anti-aliased stroke and then
 * again with a blurred stroke in the glyph colour. setAlpha rebuilds colors[0] with a new alpha
 * byte and calls invalidate so the next onDraw uses it. The two Paint objects and the Path are
 * shared fields that onDraw reconfigures and resets as it goes, so the drawing steps depend on
 * their order.
 */
package app.icons;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import app.common.ClockUtils;

/**
 * Overrides five methods of ColorPickerBase, and the constructor already calls one of them,
 * getPossibleColorList, so that method must not depend on any field the constructor sets.
 */
public final class GlyphView extends ColorPickerBase {

    /**
     * Centre of the view in pixels; every shape in onDraw is placed by offsets from this point.
     */
    public final float centerX;
    public final float centerY;
    /**
     * One hundredth of the view width in pixels. Vertical offsets scale by it too, not by height,
     * so the glyph keeps its proportions when height differs from width: with width 400 and height
     * 600, unit is 4 and a vertical offset of 8 units is 32 pixels.
     */
    public final float unit;
    /**
     * Kept as floats so onDraw can use them directly as the right and bottom edge coordinates
     * where traces end.
     */
    public final float width;
    public final float height;
    /**
     * Raw hex value passed to the constructor, kept as given; drawing reads colors instead.
     */
    public final String colorHex;

    /**
     * Colour strings in #AARRGGBB form. Every array built in this class holds one entry, and only
     * colors[0] is read by onDraw and setAlpha.
     */
    public String[] colors;

    /**
     * The blur radius is a fixed 3 pixels and does not scale with unit, so on a wide view the glow
     * is thin compared with the strokes, which are halfUnit wide.
     */
    public final BlurMaskFilter blurFilter;
    /**
     * Used for the black outlines, but onDraw also uses it briefly as the coloured fill of the
     * centre block and as the black fill of the keyhole. onDraw sets its style and colour again at
     * the start of every frame.
     */
    public final Paint strokePaint;
    /**
     * Draws the same shapes a second time in the glyph colour through the blur filter. onDraw
     * always leaves it as a stroke of width halfUnit.
     */
    public final Paint glowPaint;
    /**
     * One Path reused for every polyline. It must be reset before each new shape, or the earlier
     * segments would be drawn again with it.
     */
    public final Path path;

    /**
     * Each unitN holds N times unit, computed once in the constructor. onDraw adds these to or
     * subtracts them from centerX and centerY. Offsets of 22, 50, 52, 58 and 62 units are written
     * inline in onDraw instead.
     */
    public final float unit8;
    public final float unit6;
    public final float unit10;
    public final float unit4;
    public final float unit14;
    public final float unit9;
    public final float unit3;
    public final float unit5;
    public final float unit2;
    public final float unit32;
    public final float unit35;
    public final float unit53;
    public final float unit56;
    public final float unit39;
    public final float unit38;
    public final float unit12;
    public final float unit7;
    public final float unit31;
    public final float unit13;
    public final float unit16;
    public final float unit15;
    public final float unit43;
    public final float unit18;
    public final float unit40;
    public final float unit19;
    public final float unit45;
    public final float unit21;
    public final float unit41;
    public final float unit27;
    public final float unit26;
    public final float unit25;
    public final float unit29;
    public final float unit47;
    public final float unit33;
    public final float unit20;
    public final float unit23;
    public final float unit37;
    public final float unit34;
    public final float unit11;
    public final float unit30;
    public final float unit17;
    /**
     * Half of unit: the stroke width for both paints and the narrowest half-width of the keyhole.
     */
    public final float halfUnit;
    
    /**
     * Chooses the colour first, then the geometry. A colorVariant of -1 with a non-null colorHex
     * selects a custom colour. Any other combination falls through to the presets, and an index
     * outside the list falls back to entry 0, so colorVariant -1 with a null colorHex yields the
     * first preset. colorHex is expected as six hex digits without '#', because a two-digit alpha
     * is put in front of it and Color.parseColor in onDraw rejects any other length.
     */
    public GlyphView(Context context, int width, int height, int colorVariant, String colorHex, boolean isColorSeeded) {
        super(context);
        
        this.colorHex = colorHex;
        
        if ((colorVariant == -1) && (colorHex != null)) {
            // A seeded colour gets the fixed alpha byte 73 (hex); otherwise the alpha comes from
            // ClockUtils.alphaToHex(30). Example: a seeded colorHex of "12AB34" gives "#7312AB34".
            if (isColorSeeded) {
                colors = new String[]{"#73" + colorHex};
            } else {
                colors = new String[]{"#" + ClockUtils.alphaToHex(30) + colorHex};
            }
        } else {
            // The list is built fresh on each call, and its 20 entries cover indices 0 to 19. For
            // example, colorVariant 1 picks "#4DFF0000", while 20 or -5 picks entry 0.
            List<String[]> possibleColorList = getPossibleColorList();

            if (possibleColorList != null && colorVariant >= 0 && colorVariant < possibleColorList.size()) {
                colors = possibleColorList.get(colorVariant);
            } else {
                colors = possibleColorList.get(0);
            }
        }
        
        this.width = width;
        this.height = height;
        // unit depends only on width: width 400 gives unit 4 and centerX 200, and height 300 gives
        // centerY 150. width must be positive, because the bar loops in onDraw advance by unit.
        this.unit = (float) this.width / 100F;
        this.centerX = (float) this.width / 2.0F;
        this.centerY = (float) this.height / 2.0F;
        // NORMAL blurs both inside and outside each stroke's edge, so the glow spreads on both
        // sides of a line.
        this.blurFilter = new BlurMaskFilter(3F, BlurMaskFilter.Blur.NORMAL);
        // The flag 1 is Paint.ANTI_ALIAS_FLAG, so both paints draw smoothed edges.
        this.strokePaint = new Paint(1);
        this.glowPaint = new Paint(1);
        this.path = new Path();

        // With unit 4, unit8 is 32 pixels and unit14 is 56.
        this.unit8 = this.unit * 8F;
        this.unit6 = this.unit * 6F;
        this.unit10 = this.unit * 10F;
        this.unit4 = this.unit * 4F;
        this.unit14 = this.unit * 14F;
        this.unit9 = this.unit * 9F;
        this.unit3 = this.unit * 3F;
        this.unit5 = this.unit * 5F;
        this.unit2 = this.unit * 2F;
        this.unit32 = this.unit * 32F;
        this.unit35 = this.unit * 35F;
        this.unit53 = this.unit * 53F;
        this.unit56 = this.unit * 56F;
        this.unit39 = this.unit * 39F;
        this.unit38 = this.unit * 38F;
        this.unit12 = this.unit * 12F;
        this.unit7 = this.unit * 7F;
        this.unit31 = this.unit * 31F;
        this.unit13 = this.unit * 13F;
        this.unit16 = this.unit * 16F;
        this.unit15 = this.unit * 15F;
        this.unit43 = this.unit * 43F;
        this.unit18 = this.unit * 18F;
        this.unit40 = this.unit * 40F;
        this.unit19 = this.unit * 19F;
        this.unit45 = this.unit * 45F;
        this.unit21 = this.unit * 21F;
        this.unit41 = this.unit * 41F;
        this.unit27 = this.unit * 27F;
        this.unit26 = this.unit * 26F;
        this.unit25 = this.unit * 25F;
        this.unit29 = this.unit * 29F;
        this.unit47 = this.unit * 47F;
        this.unit33 = this.unit * 33F;
        this.unit20 = this.unit * 20F;
        this.unit23 = this.unit * 23F;
        this.unit37 = this.unit * 37F;
        this.unit34 = this.unit * 34F;
        this.unit11 = this.unit * 11F;
        this.unit30 = this.unit * 30F;
        this.unit17 = this.unit * 17F;
        this.halfUnit = this.unit / 2F;
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    /**
     * Assumes colors[0] is a nine-character #AARRGGBB string: substring(3) skips the '#' and the
     * two old alpha digits. Example: "#4DFF0000" becomes "#" plus the new alpha digits plus
     * "FF0000". The result replaces colors with a one-entry array, and invalidate asks for a
     * redraw so that onDraw parses the new string.
     */
    @Override
    public final void setAlpha(int alpha) {
        // The new alpha takes the place of the colour's own, so a preset or custom colour keeps
        // its RGB.
        this.colors = new String[]{"#" + ClockUtils.alphaToHex(alpha) + colors[0].substring(3)};
        invalidate();
    }

    @Override
    public final void clear() {
    
    }

    /**
     * Returns a new list on every call, so a caller that changes it does not affect later calls.
     * Each of the 20 entries is a one-element array with the same alpha byte 4D before its RGB
     * digits.
     */
    @Override
    public List<String[]> getPossibleColorList() {

        LinkedList<String[]> list = new LinkedList<>();

        // Index 0 is the fallback the constructor uses for an unknown colorVariant.
        list.add(new String[]{"#4D6e52ec"});
        list.add(new String[]{"#4DFF0000"});
        list.add(new String[]{"#4DFFCD02"});
        list.add(new String[]{"#4D0BD318"});
        list.add(new String[]{"#4D87CEFA"});
        list.add(new String[]{"#4Db3ffb3"});
        list.add(new String[]{"#4DC86EDF"});
        list.add(new String[]{"#4D808000"});
        list.add(new String[]{"#4DF0A30A"});
        list.add(new String[]{"#4DA04000"});
        list.add(new String[]{"#4DCCCCCC"});
        list.add(new String[]{"#4D76608A"});
        list.add(new String[]{"#4D87794E"});
        list.add(new String[]{"#4DD80073"});
        list.add(new String[]{"#4D6D8764"});
        list.add(new String[]{"#4D825A2C"});
        list.add(new String[]{"#4D4d79ff"});
        list.add(new String[]{"#4Dff6600"});
        list.add(new String[]{"#4D6A00FF"});
        list.add(new String[]{"#4D1BA1E2"});
        return list;
    }

    /**
     * Paints the whole picture every frame in a fixed order: background, paint setup, frame, cap,
     * corner dots, centre block, keyhole, then the traces at the top, bottom, left and right.
     * Color.parseColor runs on colors[0] each time, so a malformed colour string throws
     * IllegalArgumentException here rather than in the constructor.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Opaque black fills the whole canvas and covers anything super.onDraw painted.
        canvas.drawColor(0xFF000000);

        // Both paints are set up again on every frame because the centre block and keyhole steps
        // below change strokePaint's style and colour.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(halfUnit);

        glowPaint.setMaskFilter(blurFilter);
        glowPaint.setStyle(Paint.Style.STROKE);
        // Only the first colour is used. A preset's alpha of 4D makes the glow partly transparent
        // over the black.
        glowPaint.setColor(Color.parseColor(colors[0]));
        glowPaint.setStrokeWidth(halfUnit);

        // Horizontal bars above and below the center
        for (float y = centerY - unit8; y <= centerY - unit6; y += unit) {
            // Draws one line per unit from 8 to 6 units above the centre, giving three lines that
            // merge into a bar 20 units wide. With unit 4 and centerY 200 the lines fall at y 168,
            // 172 and 176. The black line goes first so the blurred colour lies over it rather
            // than under it.
            canvas.drawLine(centerX - unit10, y, centerX + unit10, y, strokePaint);
            canvas.drawLine(centerX - unit10, y, centerX + unit10, y, glowPaint);
        }
        // Mirrors the loop above below the centre, counting down from 8 to 6 units.
        for (float y = centerY + unit8; y >= centerY + unit6; y -= unit) {
            canvas.drawLine(centerX - unit10, y, centerX + unit10, y, strokePaint);
            canvas.drawLine(centerX - unit10, y, centerX + unit10, y, glowPaint);
        }

        // Vertical border lines (left and right of brackets)
        for (float x = centerX - unit10; x <= centerX - unit8; x += unit) {
            // Lines at 10, 9 and 8 units left of centre run from 8 above to 8 below. Together with
            // the bars they form a rectangular ring 20 units wide, 16 tall and about 2 units
            // thick.
            canvas.drawLine(x, centerY - unit8, x, centerY + unit8, strokePaint);
            canvas.drawLine(x, centerY - unit8, x, centerY + unit8, glowPaint);
        }
        // Same for the right side, counting inward from 10 to 8 units.
        for (float x = centerX + unit10; x >= centerX + unit8; x -= unit) {
            canvas.drawLine(x, centerY - unit8, x, centerY + unit8, strokePaint);
            canvas.drawLine(x, centerY - unit8, x, centerY + unit8, glowPaint);
        }

        // Upper cap of the center frame
        path.reset();
        // Open trapezoid from the frame's top corners up to an 8-unit-wide edge 14 units above
        // centre. The first top traces start at its upper corners, 4 units either side.
        path.moveTo(centerX - unit10, centerY - unit8);
        path.lineTo(centerX - unit4, centerY - unit14);
        path.lineTo(centerX + unit4, centerY - unit14);
        path.lineTo(centerX + unit10, centerY - unit8);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, glowPaint);

        // Center dots
        canvas.drawCircle(centerX - unit9, centerY - unit8, unit, strokePaint);
        // Dots of radius one unit sit 9 units either side of centre on the frame's top edge, 8
        // units above centre. Both black dots are drawn before both glow dots.
        canvas.drawCircle(centerX + unit9, centerY - unit8, unit, strokePaint);
        canvas.drawCircle(centerX - unit9, centerY - unit8, unit, glowPaint);
        canvas.drawCircle(centerX + unit9, centerY - unit8, unit, glowPaint);

        // Filled center block
        strokePaint.setColor(Color.parseColor(colors[0]));
        // strokePaint becomes a fill in the glyph colour for a rectangle 6 units wide and 10 tall,
        // centred on the view. glowPaint then outlines the same rectangle.
        strokePaint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(centerX - unit3, centerY - unit5);
        path.lineTo(centerX + unit3, centerY - unit5);
        path.lineTo(centerX + unit3, centerY + unit5);
        path.lineTo(centerX - unit3, centerY + unit5);
        path.lineTo(centerX - unit3, centerY - unit5);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, glowPaint);

        // Keyhole cut into the center block
        strokePaint.setColor(Color.BLACK);
        // Still in FILL style, strokePaint turns black so this shape cuts into the coloured block
        // drawn just before it; drawing it earlier would let the block cover it. The open path is
        // filled as if closed. It runs from 1 unit either side of centre at 3 above, narrows to
        // half a unit at 1 above, then widens to 2 units either side at 4 below.
        path.reset();
        path.moveTo(centerX - unit, centerY - unit3);
        path.lineTo(centerX - halfUnit, centerY - unit);
        path.lineTo(centerX - unit2, centerY + unit4);
        path.lineTo(centerX + unit2, centerY + unit4);
        path.lineTo(centerX + halfUnit, centerY - unit);
        path.lineTo(centerX + unit, centerY - unit3);
        canvas.drawPath(path, strokePaint);

        // A black circle of radius one unit, centred 3 above centre, covers the keyhole's top
        // corners and rounds its top.
        canvas.drawCircle(centerX, centerY - unit3, unit, strokePaint);
        // Back to a black stroke before the traces; otherwise every trace path would be filled as
        // a polygon.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(halfUnit);

        // Traces running out to the edges, each ending in a dot
        path.reset();
        // The top traces come in six pairs mirrored about the vertical centre line. Each starts at
        // the cap or the top edge, bends at the listed unit offsets, and has a dot of radius one
        // unit near a bend or end, drawn black then with glow like the frame. This first trace
        // climbs from the cap's upper-left corner to y 0.
        path.moveTo(centerX - unit4, centerY - unit14);
        path.lineTo(centerX -unit4, centerY - unit32);
        path.lineTo(centerX -unit6, centerY - unit35);
        path.lineTo(centerX -unit6, centerY - unit53);
        // In a square 400-pixel view, unit is 4 and centerY is 200, so 58 units above centre is y
        // -32, beyond the top edge. The next point brings the trace back to y 0. Views at least
        // 1.16 times as tall as wide keep this bend on screen.
        path.lineTo(centerX -unit10, centerY - 58F * unit);
        path.lineTo(centerX - unit10, 0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit5, centerY - unit53, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit5, centerY - unit53, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit4, centerY - unit14);
        path.lineTo(centerX + unit4, centerY - unit32);
        path.lineTo(centerX + unit6, centerY - unit35);
        path.lineTo(centerX + unit6, centerY - unit53);
        path.lineTo(centerX + unit10, centerY - 58F * unit);
        path.lineTo(centerX + unit10, 0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit5, centerY - unit53, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit5, centerY - unit53, unit, glowPaint);
        path.reset();
        // Runs from the top edge down toward the centre, the opposite direction to the first pair.
        // In a square view, 62 units above centre is also beyond y 0.
        path.moveTo(centerX - unit9, 0f);
        path.lineTo(centerX - unit9, centerY - 62F * unit);
        path.lineTo(centerX - unit3, centerY - unit56);
        path.lineTo(centerX - unit3, centerY - unit39);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit4, centerY - unit38, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit4, centerY - unit38, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit9, 0f);
        path.lineTo(centerX + unit9, centerY - 62F * unit);
        path.lineTo(centerX + unit3, centerY - unit56);
        path.lineTo(centerX + unit3, centerY - unit39);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit4, centerY - unit38, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit4, centerY - unit38, unit, glowPaint);
        path.reset();
        // Short traces from the top edge down to a diagonal end 8 units off centre and 32 above,
        // with the dot one unit further in.
        path.moveTo(centerX - unit12, 0f);
        path.lineTo(centerX - unit12, centerY - unit38);
        path.lineTo(centerX - unit8, centerY - unit32);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit7, centerY - unit31, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit7, centerY - unit31, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit12, 0f);
        path.lineTo(centerX + unit12, centerY - unit38);
        path.lineTo(centerX + unit8, centerY - unit32);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit7, centerY - unit31, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit7, centerY - unit31, unit, glowPaint);
        path.reset();
        // This pair ends just above the cap, 16 units above centre, with its dot at 15.
        path.moveTo(centerX - unit13, 0f);
        path.lineTo(centerX - unit13, centerY - 22F * unit);
        path.lineTo(centerX - unit7, centerY - unit16);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit6, centerY - unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit6, centerY - unit15, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit13, 0f);
        path.lineTo(centerX + unit13, centerY - 22F * unit);
        path.lineTo(centerX + unit7, centerY - unit16);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit6, centerY - unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit6, centerY - unit15, unit, glowPaint);
        path.reset();
        // This pair bends outward, away from the centre line, and ends 18 units out, with its dot
        // at 19.
        path.moveTo(centerX - unit15, 0f);
        path.lineTo(centerX - unit15, centerY - unit43);
        path.lineTo(centerX - unit18, centerY - unit40);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit19, centerY - unit39, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit19, centerY - unit39, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit15, 0f);
        path.lineTo(centerX + unit15, centerY - unit43);
        path.lineTo(centerX + unit18, centerY - unit40);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit19, centerY - unit39, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit19, centerY - unit39, unit, glowPaint);
        path.reset();
        // The longest top pair: down at 16 units out, then out to 21, straight down to 27 above
        // centre, then back in to 19, with its dot at 18 units out and 25 above.
        path.moveTo(centerX - unit16, 0f);
        path.lineTo(centerX - unit16, centerY - unit45);
        path.lineTo(centerX - unit21, centerY - unit41);
        path.lineTo(centerX - unit21, centerY - unit27);
        path.lineTo(centerX - unit19, centerY - unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit18, centerY - unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit18, centerY - unit25, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit16, 0f);
        path.lineTo(centerX + unit16, centerY - unit45);
        path.lineTo(centerX + unit21, centerY - unit41);
        path.lineTo(centerX + unit21, centerY - unit27);
        path.lineTo(centerX + unit19, centerY - unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit18, centerY - unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit18, centerY - unit25, unit, glowPaint);
        path.reset();
        // The bottom half repeats the top pattern below the centre, with height in place of 0. For
        // this pair and the next three, every vertical offset is the top pair's offset minus 6. So
        // this trace starts at the frame's bottom edge, 8 below centre, where its top twin started
        // at the cap, 14 above.
        path.moveTo(centerX - unit4, centerY + unit8);
        path.lineTo(centerX - unit4, centerY + unit26);
        path.lineTo(centerX - unit6, centerY + unit29);
        path.lineTo(centerX - unit6, centerY + unit47);
        path.lineTo(centerX - unit10, centerY + 52F * unit);
        path.lineTo(centerX - unit10, height);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit5, centerY + unit47, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit5, centerY + unit47, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit4, centerY + unit8);
        path.lineTo(centerX + unit4, centerY + unit26);
        path.lineTo(centerX + unit6, centerY + unit29);
        path.lineTo(centerX + unit6, centerY + unit47);
        path.lineTo(centerX + unit10, centerY + 52F * unit);
        path.lineTo(centerX + unit10, height);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit5, centerY + unit47, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit5, centerY + unit47, unit, glowPaint);
        path.reset();
        // Drawn from the bottom edge upward; the offset of 50 units below centre is written
        // inline.
        path.moveTo(centerX - unit9, height);
        path.lineTo(centerX - unit9, centerY + unit56);
        path.lineTo(centerX - unit3, centerY + 50F * unit);
        path.lineTo(centerX - unit3, centerY + unit33);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit4, centerY + unit32, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit4, centerY + unit32, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit9, height);
        path.lineTo(centerX + unit9, centerY + unit56);
        path.lineTo(centerX + unit3, centerY + 50F * unit);
        path.lineTo(centerX + unit3, centerY + unit33);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit4, centerY + unit32, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit4, centerY + unit32, unit, glowPaint);
        path.reset();
        path.moveTo(centerX - unit12, height);
        path.lineTo(centerX - unit12, centerY + unit32);
        path.lineTo(centerX - unit8, centerY + unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit7, centerY + unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit7, centerY + unit25, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit12, height);
        path.lineTo(centerX + unit12, centerY + unit32);
        path.lineTo(centerX + unit8, centerY + unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit7, centerY + unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit7, centerY + unit25, unit, glowPaint);
        path.reset();
        path.moveTo(centerX - unit13, height);
        path.lineTo(centerX - unit13, centerY + unit16);
        path.lineTo(centerX - unit7, centerY + unit10);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit6, centerY + unit9, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit6, centerY + unit9, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit13, height);
        path.lineTo(centerX + unit13, centerY + unit16);
        path.lineTo(centerX + unit7, centerY + unit10);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit6, centerY + unit9, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit6, centerY + unit9, unit, glowPaint);
        path.reset();
        // From here the bottom pairs use the same vertical offsets as the top ones, without the
        // 6-unit shift.
        path.moveTo(centerX - unit15, height);
        path.lineTo(centerX - unit15, centerY + unit43);
        path.lineTo(centerX - unit18, centerY + unit40);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit19, centerY + unit39, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit19, centerY + unit39, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit15, height);
        path.lineTo(centerX + unit15, centerY + unit43);
        path.lineTo(centerX + unit18, centerY + unit40);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit19, centerY + unit39, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit19, centerY + unit39, unit, glowPaint);
        path.reset();
        path.moveTo(centerX - unit16, height);
        path.lineTo(centerX - unit16, centerY + unit45);
        path.lineTo(centerX - unit21, centerY + unit41);
        path.lineTo(centerX - unit21, centerY + unit27);
        path.lineTo(centerX - unit19, centerY + unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit18, centerY + unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit18, centerY + unit25, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit16, height);
        path.lineTo(centerX + unit16, centerY + unit45);
        path.lineTo(centerX + unit21, centerY + unit41);
        path.lineTo(centerX + unit21, centerY + unit27);
        path.lineTo(centerX + unit19, centerY + unit26);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit18, centerY + unit25, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit18, centerY + unit25, unit, glowPaint);
        path.reset();
        // The side traces come in six pairs per side, each pair mirrored about the horizontal
        // centre line. This one leaves the frame's left side 10 units from centre at 3 above, and
        // steps outward to x 0 at 7 above.
        path.moveTo(centerX - unit10, centerY - unit3);
        path.lineTo(centerX - unit20, centerY - unit3);
        path.lineTo(centerX - unit23, centerY - unit5);
        path.lineTo(centerX - unit33, centerY - unit5);
        path.lineTo(centerX - unit37, centerY - unit7);
        path.lineTo(0f, centerY - unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit33, centerY - unit4, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit33, centerY - unit4, unit, glowPaint);
        path.reset();
        path.moveTo(centerX - unit10, centerY + unit3);
        path.lineTo(centerX - unit20, centerY + unit3);
        path.lineTo(centerX - unit23, centerY + unit5);
        path.lineTo(centerX - unit33, centerY + unit5);
        path.lineTo(centerX - unit37, centerY + unit7);
        path.lineTo(0f, centerY + unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit33, centerY + unit4, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit33, centerY + unit4, unit, glowPaint);
        path.reset();
        // These start at the left edge and end inward. In a square 400-pixel view, 40 units left
        // of centre is x 40.
        path.moveTo(0f, centerY - unit6);
        path.lineTo(centerX - unit40, centerY - unit6);
        path.lineTo(centerX - unit34, centerY - unit2);
        path.lineTo(centerX - unit25, centerY - unit2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit25, centerY - unit3, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit25, centerY - unit3, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY + unit6);
        path.lineTo(centerX - unit40, centerY + unit6);
        path.lineTo(centerX - unit34, centerY + unit2);
        path.lineTo(centerX - unit25, centerY + unit2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit25, centerY + unit3, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit25, centerY + unit3, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY - unit9);
        path.lineTo(centerX - unit25, centerY - unit9);
        path.lineTo(centerX - unit18, centerY - unit6);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit18, centerY - unit5, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit18, centerY - unit5, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY + unit9);
        path.lineTo(centerX - unit25, centerY + unit9);
        path.lineTo(centerX - unit18, centerY + unit6);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit18, centerY + unit5, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit18, centerY + unit5, unit, glowPaint);
        path.reset();
        // From x 0 at 10 above centre to 18 units left, then diagonally to 11 left at 7 above,
        // with its dot at 11 left and 6 above.
        path.moveTo(0f, centerY - unit10);
        path.lineTo(centerX - unit18, centerY - unit10);
        path.lineTo(centerX - unit11, centerY - unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit11, centerY - unit6, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit11, centerY - unit6, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY + unit10);
        path.lineTo(centerX - unit18, centerY + unit10);
        path.lineTo(centerX - unit11, centerY + unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit11, centerY + unit6, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit11, centerY + unit6, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY - unit12);
        path.lineTo(centerX - unit33, centerY - unit12);
        path.lineTo(centerX - unit30, centerY - unit14);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit29, centerY - unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit29, centerY - unit15, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY + unit12);
        path.lineTo(centerX - unit33, centerY + unit12);
        path.lineTo(centerX - unit30, centerY + unit14);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit29, centerY + unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit29, centerY + unit15, unit, glowPaint);
        path.reset();
        // The last left pair has the most bends and ends 19 units left of centre, with its dot one
        // unit nearer the horizontal centre line.
        path.moveTo(0f, centerY - unit13);
        path.lineTo(centerX - unit35, centerY - unit13);
        path.lineTo(centerX - unit29, centerY - unit17);
        path.lineTo(centerX - unit21, centerY - unit17);
        path.lineTo(centerX - unit19, centerY - unit15);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit19, centerY - unit14, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit19, centerY - unit14, unit, glowPaint);
        path.reset();
        path.moveTo(0f, centerY + unit13);
        path.lineTo(centerX - unit35, centerY + unit13);
        path.lineTo(centerX - unit29, centerY + unit17);
        path.lineTo(centerX - unit21, centerY + unit17);
        path.lineTo(centerX - unit19, centerY + unit15);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - unit19, centerY + unit14, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX - unit19, centerY + unit14, unit, glowPaint);
        path.reset();
        // The right side mirrors the left about the vertical centre line: the same vertical
        // offsets, x offsets added instead of subtracted, and width in place of 0.
        path.moveTo(centerX + unit10, centerY - unit3);
        path.lineTo(centerX + unit20, centerY - unit3);
        path.lineTo(centerX + unit23, centerY - unit5);
        path.lineTo(centerX + unit33, centerY - unit5);
        path.lineTo(centerX + unit37, centerY - unit7);
        path.lineTo(width, centerY - unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit33, centerY - unit4, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit33, centerY - unit4, unit, glowPaint);
        path.reset();
        path.moveTo(centerX + unit10, centerY + unit3);
        path.lineTo(centerX + unit20, centerY + unit3);
        path.lineTo(centerX + unit23, centerY + unit5);
        path.lineTo(centerX + unit33, centerY + unit5);
        path.lineTo(centerX + unit37, centerY + unit7);
        path.lineTo(width, centerY + unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit33, centerY + unit4, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit33, centerY + unit4, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY - unit6);
        path.lineTo(centerX + unit40, centerY - unit6);
        path.lineTo(centerX + unit34, centerY - unit2);
        path.lineTo(centerX + unit25, centerY - unit2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit25, centerY - unit3, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit25, centerY - unit3, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY + unit6);
        path.lineTo(centerX + unit40, centerY + unit6);
        path.lineTo(centerX + unit34, centerY + unit2);
        path.lineTo(centerX + unit25, centerY + unit2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit25, centerY + unit3, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit25, centerY + unit3, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY - unit9);
        path.lineTo(centerX + unit25, centerY - unit9);
        path.lineTo(centerX + unit18, centerY - unit6);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit18, centerY - unit5, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit18, centerY - unit5, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY + unit9);
        path.lineTo(centerX + unit25, centerY + unit9);
        path.lineTo(centerX + unit18, centerY + unit6);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit18, centerY + unit5, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit18, centerY + unit5, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY - unit10);
        path.lineTo(centerX + unit18, centerY - unit10);
        path.lineTo(centerX + unit11, centerY - unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit11, centerY - unit6, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit11, centerY - unit6, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY + unit10);
        path.lineTo(centerX + unit18, centerY + unit10);
        path.lineTo(centerX + unit11, centerY + unit7);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit11, centerY + unit6, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit11, centerY + unit6, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY - unit12);
        path.lineTo(centerX + unit33, centerY - unit12);
        path.lineTo(centerX + unit30, centerY - unit14);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit29, centerY - unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit29, centerY - unit15, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY + unit12);
        path.lineTo(centerX + unit33, centerY + unit12);
        path.lineTo(centerX + unit30, centerY + unit14);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit29, centerY + unit15, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit29, centerY + unit15, unit, glowPaint);
        path.reset();
        // Last right pair, the mirror of the last left pair. Nothing is drawn after it, so
        // strokePaint leaves onDraw as a black stroke of width halfUnit.
        path.moveTo(width, centerY - unit13);
        path.lineTo(centerX + unit35, centerY - unit13);
        path.lineTo(centerX + unit29, centerY - unit17);
        path.lineTo(centerX + unit21, centerY - unit17);
        path.lineTo(centerX + unit19, centerY - unit15);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit19, centerY - unit14, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit19, centerY - unit14, unit, glowPaint);
        path.reset();
        path.moveTo(width, centerY + unit13);
        path.lineTo(centerX + unit35, centerY + unit13);
        path.lineTo(centerX + unit29, centerY + unit17);
        path.lineTo(centerX + unit21, centerY + unit17);
        path.lineTo(centerX + unit19, centerY + unit15);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + unit19, centerY + unit14, unit, strokePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(centerX + unit19, centerY + unit14, unit, glowPaint);
    }
}
