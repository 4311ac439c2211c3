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
 * The forecast chart: for each of the three forecast ranges a bar from its minimum to its
 * maximum on one temperature scale, with its name and values, read from the weather data at
 * each draw.
 */
public final class ForecastChartView extends PanelBase {
    public final int width;
    public final int height;
    public final Typeface typeface;
    public final Preferences weatherInfo;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ForecastChartView(Context context, int width, int height, Typeface typeface, Preferences weatherInfo) {
        super(context);
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        this.weatherInfo = weatherInfo;
    }

    /** Redraws from the weather data as it is now. */
    @Override
    public void update() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[][] ranges = {
                {weatherInfo.getFirstMin(), weatherInfo.getFirstMax()},
                {weatherInfo.getSecondMin(), weatherInfo.getSecondMax()},
                {weatherInfo.getThirdMin(), weatherInfo.getThirdMax()}};
        int low = Math.min(ranges[0][0], Math.min(ranges[1][0], ranges[2][0]));
        int high = Math.max(ranges[0][1], Math.max(ranges[1][1], ranges[2][1]));
        float scale = (width * 0.6f) / Math.max(1, high - low);
        float row = height / 4f;
        paint.setTypeface(typeface);
        paint.setTextSize(row / 4);
        for (int i = 0; i < 3; i++) {
            float y = row * (i + 1);
            paint.setColor(Color.WHITE);
            canvas.drawText(ClockUtils.getRangeLabel(i + 1), 0, y, paint);
            canvas.drawText(ranges[i][0] + "° - " + ranges[i][1] + "°", width * 0.8f, y, paint);
            paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
            float left = width * 0.2f + (ranges[i][0] - low) * scale;
            canvas.drawRect(left, y - row / 4, left + Math.max(paint.getTextSize() / 4, (ranges[i][1] - ranges[i][0]) * scale), y, paint);
        }
    }
}
