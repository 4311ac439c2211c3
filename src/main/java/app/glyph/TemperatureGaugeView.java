/*
 * Draws a round temperature gauge: a 220-degree scale arc with numbered marks, a translucent value
 * arc swept from the top by the current temperature, several decorative rings and ticks, three
 * range labels with their min-max texts along the bottom, and the current value in the center.
 * refresh runs updateValues, which reads the stored readings and unit, builds all display strings
 * and turns the current temperature into needleSweep; onDraw then renders purely from those fields
 * and the geometry fields centerX, centerY and baseUnit. onDraw shrinks gaugeRadius step by step
 * and reuses arcBounds and arcPath, so each block depends on the radius left by the blocks before
 * it. Attaching schedules a delayed refresh, and redraws happen only while attached.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.R;

import app.util.ColorStringBuilder;
import theme.StyleListener;
import app.common.ClockUtils;
import app.common.Preferences;

public final class TemperatureGaugeView extends RelativeLayout implements StyleListener {

    public int baseUnit;

    public static final int INITIAL_VALUE = 0;
    public int currentTemp;
    public String tempUnit;

    public String labelFirst, labelSecond, labelThird;
    public String rangeTextFirst, rangeTextSecond, rangeTextThird;
    public String currentText;
    public int innerRadius;
    public int centerX, centerY;
    public float lineEndX;
    public float lineStartX, lineStartY;

    public Paint paint;
    public double angle;
    public String colorHex;
    public int gaugeRadius;
    public Typeface typeface;
    public float strokeScale;
    /**
     * Degrees swept from the 12 o'clock position: positive clockwise, negative counter-clockwise,
     * kept within -110 to 110 so the value arc stays on the 160-to-20-degree scale arc.
     */
    public float needleSweep;
    public Preferences prefs;
    public Path arcPath;

    public float arcStart;
    /**
     * True between attach and detach; all setters and refresh request a redraw only while it is
     * set.
     */
    public boolean attached;
    public RectF arcBounds;

    public TemperatureGaugeView(Context context) {
        super(context);
    }

    @Override
    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void loadLabels() {
        labelFirst = ClockUtils.getRangeLabel(1);
        labelSecond = ClockUtils.getRangeLabel(2);
        labelThird = ClockUtils.getRangeLabel(3);

        if (attached) {
            invalidate();
        }
    }

    @Override
    public void refresh() {
        updateValues();
        if (attached) {
            invalidate();
        }
    }

    /**
     * The stored current value and range bounds are treated as Celsius: they are shown unchanged
     * for unit C and converted with ClockUtils.toFahrenheit otherwise. The labels are reloaded
     * here too, so refresh alone keeps them in step with the ranges.
     */
    public void updateValues() {
        final Preferences prefs = this.prefs;

        // Get current temperature value
        currentTemp = prefs.getInt(R.string.pref_key__temp_current, 7);

        // Get temperature unit (C or F)
        tempUnit = prefs.getTempUnit();

        // Get temperature range values & create display values
        int tempMin1 = prefs.getFirstMin();
        int tempMax1 = prefs.getFirstMax();
        int tempMin2 = prefs.getSecondMin();
        int tempMax2 = prefs.getSecondMax();
        int tempMin3 = prefs.getThirdMin();
        int tempMax3 = prefs.getThirdMax();

        labelFirst = ClockUtils.getRangeLabel(1);
        labelSecond = ClockUtils.getRangeLabel(2);
        labelThird = ClockUtils.getRangeLabel(3);

        if ("C".equalsIgnoreCase(tempUnit)) {
            currentText = currentTemp + "°" + tempUnit;
            rangeTextFirst = tempMin1 + " - " + tempMax1 + "°" + tempUnit;
            rangeTextSecond = tempMin2 + " - " + tempMax2 + "°" + tempUnit;
            rangeTextThird = tempMin3 + " - " + tempMax3 + "°" + tempUnit;
        } else {
            currentText = ClockUtils.toFahrenheit(currentTemp) + "°" + tempUnit;
            rangeTextFirst = ClockUtils.toFahrenheit(tempMin1) + " - " + ClockUtils.toFahrenheit(tempMax1) + "°" + tempUnit;
            rangeTextSecond = ClockUtils.toFahrenheit(tempMin2) + " - " + ClockUtils.toFahrenheit(tempMax2) + "°" + tempUnit;
            rangeTextThird = ClockUtils.toFahrenheit(tempMin3) + " - " + ClockUtils.toFahrenheit(tempMax3) + "°" + tempUnit;
        }

        // Calculate needle sweep angle
        if (tempUnit.equalsIgnoreCase("C")) {
            // Values beyond plus or minus 60 are clamped to the full 110-degree sweep, which maps
            // the scale ends -60 and 60 onto 160 and 20 degrees (270 - 110 and 270 + 110).
            if (currentTemp > 60) {
                needleSweep = 110; // Max 60°C
            } else if (currentTemp < -60) {
                needleSweep = -110; // Min -60°C
            } else {
                // Integer division truncates toward zero before the float assignment: currentTemp
                // 7 gives 770 / 60 = 12 degrees, and -7 gives -12.
                needleSweep = (110 * currentTemp) / 60;
            }
        } else {
            // Fahrenheit
            int currentF = ClockUtils.toFahrenheit(currentTemp);
            if (currentF > 120) {
                needleSweep = 110; // Max 120°F
            } else if (currentF < -120) {
                needleSweep = -110; // Min -120°F
            } else {
                // Same mapping on a plus or minus 120 scale: a converted value of 45 gives 4950 /
                // 120 = 41 degrees.
                needleSweep = (110 * currentF) / 120;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The stored values are read only when this posted refresh runs 350 ms later on the
        // attaching thread's looper; until then the text fields and needleSweep keep their
        // previous values.
        attached = true;
        // Refresh after a short delay
        new Handler().postDelayed(() -> refresh(), 350);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int scalling = baseUnit;
        // baseUnit / 4 is integer division done before the float conversion, so baseUnit 6 gives
        // 1.0, not 1.5; the stroke width set on the next lines is truncated in the same way.
        final float scall = scalling / 4;

        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth(scalling / 4);
        paint.setStyle(Paint.Style.STROKE);

        // The scale radius is three quarters of centerX, with integer truncation: centerX 200
        // gives 200 - 50 = 150.
        innerRadius = centerX - (centerX / 4);
        // The scale arc starts at 160 degrees and sweeps 220 clockwise to 380, which is 20
        // degrees, leaving the bottom 140 degrees open for the range labels.
        arcBounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);

        //draw first arc
        canvas.drawArc(arcBounds, 160, 220, false, paint);

        //Temperature number on dashes
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(scalling * 2);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(scalling / 8);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);

        // Determine temperature scale for labels
        boolean isCelsius = tempUnit.equalsIgnoreCase("C");

        // Each number is drawn along its own 20-degree arc piece of the scale circle, starting
        // about 27.5 degrees after the previous one, so the text follows the curve; the vertical
        // offset -10 lifts it just outside the stroke.
        if (isCelsius) {
            // Celsius scale
            arcPath.reset();
            arcBounds.set(centerX - innerRadius, centerY - innerRadius,
                    centerX + innerRadius, centerY + innerRadius);
            // This arc piece begins at 158 degrees, just before the scale's 160-degree start,
            // where the lowest value sits.
            arcPath.addArc(arcBounds, 158, 20);
            canvas.drawTextOnPath("-60", arcPath, 0, -10, paint);

            canvas.drawTextOnPath("-60", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 185.5f, 20);
            canvas.drawTextOnPath("-45", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 213, 20);
            canvas.drawTextOnPath("-30", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 240.5f, 20);
            canvas.drawTextOnPath("-15", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 269, 20);
            canvas.drawTextOnPath("0", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 295.5f, 20);
            canvas.drawTextOnPath("15", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 323, 20);
            canvas.drawTextOnPath("30", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 350.5f, 20);
            canvas.drawTextOnPath("45", arcPath, 0, -10, paint);


            arcPath.reset();
            // An arc piece starting at 15 degrees is the same position as 375 degrees, the last
            // piece near the scale's 20-degree end.
            arcPath.addArc(arcBounds, 15, 20);
            canvas.drawTextOnPath("60", arcPath, 0, -10, paint);
        } else {
            // Fahrenheit scale
            arcPath.reset();
            arcBounds.set(centerX - innerRadius, centerY - innerRadius,
                    centerX + innerRadius, centerY + innerRadius);
            arcPath.addArc(arcBounds, 158, 20);
            canvas.drawTextOnPath("-120", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 185.5f, 20);
            canvas.drawTextOnPath("-90", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 213, 20);
            canvas.drawTextOnPath("-60", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 240.5f, 20);
            canvas.drawTextOnPath("-30", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 269, 20);
            canvas.drawTextOnPath("0", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 295.5f, 20);
            canvas.drawTextOnPath("30", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 323, 20);
            canvas.drawTextOnPath("60", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 350.5f, 20);
            canvas.drawTextOnPath("90", arcPath, 0, -10, paint);

            arcPath.reset();
            arcPath.addArc(arcBounds, 15, 20);
            canvas.drawTextOnPath("120", arcPath, 0, -10, paint);
        }

        //value arc, then dotted arc
        gaugeRadius = innerRadius - (scalling * 2);
        // The color string is built from "#80" and colorHex; parseColor reads #AARRGGBB, so a
        // six-digit colorHex gives the theme color at alpha 0x80, about half opacity.
        paint.setColor(Color.parseColor(ColorStringBuilder.applyStyle(paint, Paint.Style.STROKE, "#80").append(colorHex).toString()));
        paint.setStrokeWidth(scalling * 4);
        // Two baseUnits inside the scale arc; the arc starts at 270 degrees (12 o'clock) and
        // sweeps needleSweep, so zero draws nothing and negative values grow counter-clockwise.
        arcBounds.set(centerX - gaugeRadius, centerY - gaugeRadius, centerX + gaugeRadius, centerY + gaugeRadius);
        canvas.drawArc(arcBounds, 270, needleSweep, false, paint);

        gaugeRadius = gaugeRadius - (scalling);
        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth(scalling * 2);
        arcBounds.set(centerX - gaugeRadius, centerY - gaugeRadius, centerX + gaugeRadius, centerY + gaugeRadius);
        // 39 one-degree dashes spaced 5.5 degrees apart run from 165 to 165 + 38 * 5.5 = 374
        // degrees, that is 14 degrees, just inside the scale ends.
        arcStart = 165;
        for (int i = 0; i < 39; i++) {
            canvas.drawArc(arcBounds, arcStart, 1, false, paint);
            arcStart += 5.5;
        }
        //dotted arc end

        gaugeRadius = gaugeRadius - (scalling);
        paint.setStrokeWidth(scall);
        // At innerRadius - 4 * baseUnit; this radius is also the inner end of the tick lines and
        // the outer-edge lines below.
        arcBounds.set(centerX - gaugeRadius, centerY - gaugeRadius, centerX + gaugeRadius, centerY + gaugeRadius);
        canvas.drawArc(arcBounds, 160, 220, false, paint);
        // The 220-degree top arc and this 30-to-150-degree bottom arc leave 10-degree gaps at 20
        // to 30 and 150 to 160 degrees.
        canvas.drawArc(arcBounds, 30, 120, false, paint);

        paint.setStrokeWidth(scalling / 2);

        // Tick lines from the scale arc to the inner arc, 27.5 degrees apart from 160 to 20 degrees
        float lineEndY;

        // Nine ticks, hard-coded in radians, spaced 27.5 degrees from 160 to 352.5 degrees and
        // ending at 20, each running from the scale radius inward to gaugeRadius; 8 * 27.5 = 220
        // matches the scale arc.
        angle = 2.792526803190927;  // 160 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 3.2724923474893677;  // 187.5 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 3.752457891787808;  // 215 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 4.232423436086249;  // 242.5 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 4.71238898038469;  // 270 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 5.19235452468313;  // 297.5 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 5.672320068981571;  // 325 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 6.152285613280012;  // 352.5 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 0.3490658503988659;  // 20 degrees
        lineStartX = (float) Math.cos(angle) * innerRadius + centerX;
        lineStartY = (float) Math.sin(angle) * innerRadius + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // Lines from the outer edge to the inner arc at 30, 70, 110 and 150 degrees
        angle = 0.5235987755982988;  // 30 degrees
        // These four lines start at radius centerX, the outer edge of the gauge, and split the
        // open bottom into three 40-degree zones (150 to 110, 110 to 70, 70 to 30) used by the
        // labels below.
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 1.2217304763960306;  // 70 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 1.9198621771937625;  // 110 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        angle = 2.6179938779914944;  // 150 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        lineEndX = (float) Math.cos(angle) * gaugeRadius + centerX;
        lineEndY = (float) Math.sin(angle) * gaugeRadius + centerY;
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

        // Dots at the outer ends of those lines
        angle = 0.5235987755982988;  // 30 degrees
        // A dot of radius scall marks the outer end of each of the four dividing lines.
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        canvas.drawCircle(lineStartX, lineStartY, scall, paint);

        angle = 1.2217304763960306;  // 70 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        canvas.drawCircle(lineStartX, lineStartY, scall, paint);

        angle = 1.9198621771937625;  // 110 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        canvas.drawCircle(lineStartX, lineStartY, scall, paint);

        angle = 2.6179938779914944;  // 150 degrees
        lineStartX = (float) Math.cos(angle) * centerX + centerX;
        lineStartY = (float) Math.sin(angle) * centerX + centerY;
        canvas.drawCircle(lineStartX, lineStartY, scall, paint);

        // A full ring at innerRadius - 8 * baseUnit.
        gaugeRadius = gaugeRadius - (scalling * 4);
        paint.setStrokeWidth(scall);
        canvas.drawCircle(centerX, centerY, gaugeRadius, paint);

        gaugeRadius = gaugeRadius - (scalling * 2);
        // At innerRadius - 10 * baseUnit: three 60-degree arcs (160 to 220, 240 to 300 and, with a
        // negative sweep, 320 to 20) with 20-degree gaps between them.
        arcBounds.set(centerX - gaugeRadius, centerY - gaugeRadius, centerX + gaugeRadius, centerY + gaugeRadius);
        canvas.drawArc(arcBounds, 160, 60, false, paint);
        canvas.drawArc(arcBounds, 240, 60, false, paint);
        canvas.drawArc(arcBounds, 20, -60, false, paint);

        gaugeRadius = gaugeRadius - (scalling * 3);
        arcBounds.set(centerX - gaugeRadius, centerY - gaugeRadius, centerX + gaugeRadius, centerY + gaugeRadius);
        paint.setStrokeWidth(scalling * 3);
        // Five thick dots at 50, 70, 90, 110 and 130 degrees on the bottom of a ring at
        // innerRadius - 13 * baseUnit.
        arcStart = 50;
        for (int i = 0; i < 5; i++) {
            canvas.drawArc(arcBounds, arcStart, 1, false, paint);
            arcStart += 20;
        }

        paint.setStrokeWidth(scalling * 6);
        // This and the next two loops put wider dots at both ends of each 60-degree arc drawn
        // above (160 and 220, 240 and 300, 320 and 380, which is 20), on the smaller ring.
        arcStart = 160;
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(arcBounds, arcStart, 1, false, paint);
            arcStart += 60;
        }

        paint.setStrokeWidth(scalling * 6);
        arcStart = 240;
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(arcBounds, arcStart, 1, false, paint);
            arcStart += 60;
        }

        paint.setStrokeWidth(scalling * 6);
        arcStart = 320;
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(arcBounds, arcStart, 1, false, paint);
            arcStart += 60;
        }

        gaugeRadius = gaugeRadius - (scalling * 3);
        // The innermost ring at innerRadius - 16 * baseUnit; the center text below is laid out
        // across this same radius.
        paint.setStrokeWidth(scall);
        canvas.drawCircle(centerX, centerY, gaugeRadius, paint);

        //labels
        paint.setStrokeWidth(scalling / 8);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);

        // First label on arc
        arcPath.reset();
        arcBounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        // Negative sweeps run counter-clockwise along the bottom, which moves left to right on
        // screen, so the labels read upright; each label is centered in its 40-degree zone.
        arcPath.addArc(arcBounds, 150, -40);
        canvas.drawTextOnPath(labelFirst, arcPath, 0, 0, paint);

        // Second label on arc
        arcPath.reset();
        arcPath.addArc(arcBounds, 110, -40);
        canvas.drawTextOnPath(labelSecond, arcPath, 0, 0, paint);

        // Third label on arc
        arcPath.reset();
        arcPath.addArc(arcBounds, 70, -40);
        canvas.drawTextOnPath(labelThird, arcPath, 0, 0, paint);

        // Range values
        int rangeRadius = centerX - (scalling * 3);
        arcPath.reset();
        arcBounds.set(centerX - rangeRadius, centerY - rangeRadius, centerX + rangeRadius, centerY + rangeRadius);
        arcPath.addArc(arcBounds, 150, -40);
        canvas.drawTextOnPath(rangeTextFirst, arcPath, 0, 0, paint);

        arcPath.reset();
        arcPath.addArc(arcBounds, 110, -40);
        canvas.drawTextOnPath(rangeTextSecond, arcPath, 0, 0, paint);

        arcPath.reset();
        arcPath.addArc(arcBounds, 70, -40);
        canvas.drawTextOnPath(rangeTextThird, arcPath, 0, 0, paint);

        // Center current value (large text)
        paint.setTextSize(scalling * 4);
        arcPath.reset();
        // A horizontal path across the innermost ring with centered text; the vertical offset uses
        // integer math, so baseUnit 5 gives 15 / 2 = 7 px below center.
        arcPath.moveTo(centerX - gaugeRadius, centerY);
        arcPath.lineTo(centerX + gaugeRadius, centerY);
        canvas.drawTextOnPath(currentText, arcPath, 0, scalling * 3 / 2, paint);
    }

}
