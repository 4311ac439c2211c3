package app.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.lw.innovativelauncher3.Launcher;

import app.common.ClockUtils;
import app.common.Preferences;
import app.widgets.PanelBase;

/**
 * The forecast chart: a row for each of the three forecast ranges, with its name, a bar from its
 * minimum to its maximum on one scale for all three, and its values in the unit of the
 * preferences. It reads the weather data at each draw.
 */
public final class ForecastChartView extends PanelBase {
    public final Typeface typeface;
    public final Preferences weatherInfo;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ForecastChartView(Context context, int width, int height, Typeface typeface, Preferences weatherInfo) {
        super(context);
        this.typeface = typeface;
        this.weatherInfo = weatherInfo;
    }

    /** Redraws from the weather data as it is now. */
    @Override
    public void update() {
        invalidate();
    }

    private int inUnit(int celsius) {
        return "C".equalsIgnoreCase(weatherInfo.getTempUnit()) ? celsius : ClockUtils.toFahrenheit(celsius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[][] ranges = {
                {inUnit(weatherInfo.getFirstMin()), inUnit(weatherInfo.getFirstMax())},
                {inUnit(weatherInfo.getSecondMin()), inUnit(weatherInfo.getSecondMax())},
                {inUnit(weatherInfo.getThirdMin()), inUnit(weatherInfo.getThirdMax())}};
        // Low and high span all three ranges, so every bar uses one shared scale.
        int low = Math.min(ranges[0][0], Math.min(ranges[1][0], ranges[2][0]));
        int high = Math.max(ranges[0][1], Math.max(ranges[1][1], ranges[2][1]));
        float width = getWidth();
        float row = getHeight() / 3f;
        // Each row is a third of the height, and text is a fifth of a row.
        float textSize = row / 5;
        // Bars span 30 percent of the width. For example, width 500, low 10 and high 25 give 10
        // pixels a degree. The Math.max keeps equal values from dividing by zero.
        float scale = width * 0.3f / Math.max(1, high - low);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        for (int i = 0; i < 3; i++) {
            float middle = row * i + row / 2;
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.LEFT);
            // Shifting the baseline down a third of the text size makes the text look centred on
            // the row.
            canvas.drawText(ClockUtils.getRangeLabel(i + 1), 0, middle + textSize / 3, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(ranges[i][0] + " - " + ranges[i][1] + "°" + weatherInfo.getTempUnit(), width, middle + textSize / 3, paint);
            // The theme colour must be six hex digits, or parseColor throws mid-draw.
            paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
            // Bars start at 32 percent of the width, after the name column.
            float left = width * 0.32f + (ranges[i][0] - low) * scale;
            // A bar is at least half a text size long, so a range whose minimum equals its maximum
            // still shows.
            float right = Math.max(left + textSize / 2, width * 0.32f + (ranges[i][1] - low) * scale);
            canvas.drawRoundRect(left, middle - textSize / 4, right, middle + textSize / 4, textSize / 4, textSize / 4, paint);
        }
    }
}
