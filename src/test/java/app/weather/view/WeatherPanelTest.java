/*
 * Robolectric tests for the weather panel, run at a 360x640dp xxhdpi configuration. They open the
 * panel from the gauge on the volume panel, change the city through its dialog, record the text
 * the forecast chart draws, and check which activity handleAction starts. The city is read back
 * from the overlay the launcher currently shows.
 */
package app.weather.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.innovativelauncher3.Apps;
import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.glyph.TemperatureGaugeView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WeatherPanelTest {
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Relies on the panel layout: the first child is a row whose third child is the city text.
     */
    private static String cityShown(View panel) {
        LinearLayout city = (LinearLayout) ((ViewGroup) panel).getChildAt(0);
        return ((TextView) city.getChildAt(2)).getText().toString();
    }

    @Test
    public void aTapOnTheGaugeOpensThePanelWithTheCity() {
        launcher.prefs.setString(R.string.pref_key__city_name, "Lisbon");
        // The gauge is taken from the first child of the volume panel, so its real touch listener
        // is the one exercised.
        TemperatureGaugeView gauge = (TemperatureGaugeView) launcher.layoutBuilder.volumePanel.getChildAt(0);
        View.OnTouchListener listener = shadowOf(gauge).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, which the gauge's listener treats as a
        // tap that opens the panel.
        listener.onTouch(gauge, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        listener.onTouch(gauge, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals("Lisbon", cityShown(launcher.overlay));
    }

    @Test
    public void aNewCityIsSavedAndShown() {
        launcher.showWeatherPanel();
        ((ViewGroup) launcher.overlay).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Porto");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the saved name reaches both the preferences
        // and the shown panel.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Porto", launcher.prefs.getCityName());
        assertEquals("Porto", cityShown(launcher.overlay));
    }

    @Test
    public void theChartShowsTheRangesOfThePreferences() {
        launcher.prefs.setInt(R.string.pref_key__temp_second_min, -3);
        launcher.prefs.setInt(R.string.pref_key__temp_second_max, 2);
        ForecastChartView chart = new WeatherPanel().createForecastView();
        List<String> drawn = new ArrayList<>();
        // Records every string passed to drawText; the assertions check only the text, not where
        // it is drawn.
        chart.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.contains(launcher.prefs.getFirstMin() + " - " + launcher.prefs.getFirstMax() + "°C"));
        // Each range is drawn as min + " - " + max + "°C", so the second range set to -3 and 2
        // draws as "-3 - 2°C".
        assertTrue(drawn.contains("-3 - 2°C"));
        assertTrue(drawn.contains(launcher.prefs.getThirdMin() + " - " + launcher.prefs.getThirdMax() + "°C"));
    }

    @Test
    public void handleActionOpensTheWeatherAppOrFallsBackToASearch() {
        ResolveInfo search = new ResolveInfo();
        search.activityInfo = new ActivityInfo();
        search.activityInfo.packageName = "com.example.search";
        search.activityInfo.name = "Search";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_WEB_SEARCH), search);
        // With no weather app configured, handleAction returns false and starts a web search
        // instead.
        assertFalse(new WeatherPanel().handleAction());
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(launcher).getNextStartedActivity().getAction());

        ComponentName weather = Apps.install("com.example.weather");
        launcher.prefs.setString(R.string.pref_key__weather_app_pkg, "com.example.weather");
        // Once the preferred package is installed and set, handleAction returns true and starts
        // that app's component.
        assertTrue(new WeatherPanel().handleAction());
        assertEquals(weather, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
