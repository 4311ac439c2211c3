/*
 * Draws a one-line minimum and maximum temperature readout, the minimum left-aligned in the left
 * half of the view and the maximum right-aligned in the right half. refresh reads the stored
 * values and unit through updateValues into the text fields, then onDraw combines them with
 * minLabel and maxLabel loaded by loadLabels. Attaching sets the attached flag and schedules a
 * delayed refresh; every setter and refresh call redraws only while that flag is set.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.R;

import theme.StyleListener;
import app.common.ClockUtils;
import app.common.Preferences;

public final class TempRangeView extends RelativeLayout implements StyleListener {

    public Context context;

    public int baseUnit;
    public int padding;
    public String tempUnit;

    /**
     * True between attach and detach; every setter, loadLabels and refresh call invalidate only
     * while it is set.
     */
    public boolean attached;
    public float strokeScale;
    public int width, height;
    public int minTemp, maxTemp;
    public String minText, maxText;
    public String minLabel, maxLabel;
    public Paint paint;
    public Typeface typeface;
    public Preferences prefs;
    public Path textPath;

    public TempRangeView(Context context) {
        super(context);
    }

    /**
     * Only requests a redraw while attached; the paint color is not changed by this method.
     */
    @Override
    public void setColorHex(String colorHex) {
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
        minLabel = context.getResources().getString(R.string.min);
        maxLabel = context.getResources().getString(R.string.max);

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
     * Builds minText and maxText from the stored minimum and maximum. The stored integers are
     * shown as-is for unit C (case-insensitive), and any other unit, including null, converts them
     * with ClockUtils.toFahrenheit first.
     */
    public void updateValues() {
        final Preferences prefs = this.prefs;

        // Get temperature unit (C or F)
        tempUnit = prefs.getTempUnit();

        // Get min/max temperature values
        minTemp = prefs.getInt(R.string.pref_key__temp_min, 5);
        maxTemp = prefs.getInt(R.string.pref_key__temp_max, 10);

        // Create display text
        if ("C".equalsIgnoreCase(tempUnit)) {
            minText = minTemp + "°" + tempUnit;
            maxText = maxTemp + "°" + tempUnit;
        } else {
            minText = ClockUtils.toFahrenheit(minTemp) + "°" + tempUnit;
            maxText = ClockUtils.toFahrenheit(maxTemp) + "°" + tempUnit;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The values are read only when the posted refresh runs 350 ms later, on the looper of the
        // thread that attached the view; until then the text fields keep whatever they held
        // before.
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
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Set typeface and alignment
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        // Text height is twice baseUnit, so baseUnit 8 gives 16 px text.
        paint.setTextSize(baseUnit * 2);

        // Draw minimum temperature on the left half
        textPath.reset();
        // Left-aligned on a path starting baseUnit from the left edge, so the minimum text begins
        // at that inset on the vertical middle (height / 2, integer division).
        textPath.moveTo(baseUnit, height / 2);
        textPath.lineTo(width / 2, height / 2);
        canvas.drawTextOnPath(minLabel + " : " + minText, textPath, 0f, 0f, paint);

        // Draw maximum temperature on the right half
        paint.setTextAlign(Paint.Align.RIGHT);
        textPath.reset();
        // Right-aligned on a path ending baseUnit before the right edge, so the maximum text ends
        // at that inset on the same baseline.
        textPath.moveTo(width / 2, height / 2);
        textPath.lineTo(width - baseUnit, height / 2);
        canvas.drawTextOnPath(maxLabel + " : " + maxText, textPath, 0f, 0f, paint);
    }
}
