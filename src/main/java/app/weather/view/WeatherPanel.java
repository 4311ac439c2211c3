/*
 * A weather panel that handles a tap and builds two child views from fields inherited from
 * BasePanel. One view is a city block with a bold "change city" label above the current city name.
 * The other is a forecast chart sized from the panel dimensions and weatherInfo. Neither builder
 * attaches its view; both return it to the caller.
 */
package app.weather.view;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.innovativelauncher3.R;

import panel.BasePanel;
import util.StateReporter;
import app.common.ClockUtils;
import androidx.activity.result.ViewHelper;

public final class WeatherPanel extends BasePanel implements StateReporter {
    /**
     * Margin on all four sides of the forecast chart; read by createForecastView, and 0 unless set
     * earlier.
     */
    public int margin;

    /**
     * Returns true only when a target exists and is launched; otherwise it opens the fallback and
     * returns false.
     */
    @Override
    public final boolean handleAction() {
        boolean runUpdate = true;
        if (hasTarget) {
            ClockUtils.launch(target, target);
        } else {
            runUpdate = false;
            ClockUtils.openFallback();
        }
        return runUpdate;
    }

    public final LinearLayout createCityView() {
        LinearLayout linearLayout = new LinearLayout(context);
        // 92% of the panel width minus six paddings, e.g. panelWidth 1000 and padding 10 give 920
        // - 60 = 860 px; the height is a quarter of blockHeight.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams((panelWidth * 92 / 100) - (padding * 6), blockHeight / 4));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(createHeader(panelWidth - (padding * 6)));
        linearLayout.setOnClickListener(new CityClickListener(this, 3));
        TextView textView = new TextView(context);
        // -1 is MATCH_PARENT; for the height, blockHeight 300 gives (100 - 3) / 2 = 48.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, (blockHeight / 3 - 3) / 2));
        ViewHelper.setText(context, R.string.changeCity, textView);
        textView.setPadding(0, 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Style 1 in Typeface.create is BOLD.
        ClockUtils.applyTextStyle(textView, 18, fontScale, "FFFFFF", Typeface.create(typeface, 1), 0);
        linearLayout.addView(textView);
        TextView textView1 = new TextView(context);
        // -2 is WRAP_CONTENT width, -1 MATCH_PARENT height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        params.setMargins(0, 0, 0, 0);
        textView1.setLayoutParams(params);
        textView1.setText(weatherInfo.getCityName());
        textView1.setGravity(Gravity.CENTER_VERTICAL);
        // Shifts the city name up by one padding, closer to the label above.
        textView1.setY(-padding);
        ClockUtils.applyTextStyle(textView1, 14, fontScale, "80FFFFFF", Typeface.create(typeface, 1), 0);
        linearLayout.addView(textView1);
        return linearLayout;
    }

    public final ForecastChartView createForecastView() {
        ForecastChartView forecastChartView = new ForecastChartView(context, panelWidth * 92 / 100, panelHeight, typeface, weatherInfo);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((panelWidth * 92 / 100), (int) (panelHeight * 0.5f));
        forecastChartView.setLayoutParams(params);
        // Set after setLayoutParams, but the view keeps this same params object, so the margins
        // still apply at layout.
        params.setMargins(margin, margin, margin, margin);
        // Color 0 is fully transparent.
        forecastChartView.setBackgroundColor(0);
        return forecastChartView;
    }
}
