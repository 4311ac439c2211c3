/*
 * Checks that the temperature range view and the gauge render their text and needle sweep in the
 * unit stored in preferences. Each view is given the launcher's prefs and refreshed again after
 * the unit changes.
 */
package app.glyph;

import static org.junit.Assert.assertEquals;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherViewsTest {

    @Test
    public void temperaturesShowInTheUnitOfThePreferences() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.prefs.setString(R.string.pref_key__temp_unit, "C");
        TempRangeView range = new TempRangeView(launcher);
        range.prefs = launcher.prefs;
        TemperatureGaugeView gauge = new TemperatureGaugeView(launcher);
        gauge.prefs = launcher.prefs;
        // Both views read the unit only when refreshed, so each switch of the unit preference is
        // followed by a new refresh.
        range.refresh();
        gauge.refresh();
        assertEquals("5°C", range.minText);
        assertEquals("10°C", range.maxText);
        assertEquals("7°C", gauge.currentText);
        assertEquals(launcher.prefs.getFirstMin() + " - " + launcher.prefs.getFirstMax() + "°C", gauge.rangeTextFirst);
        // Integer arithmetic: 110 * 7 / 60 = 770 / 60 = 12, and the zero delta means the sweep
        // must equal 12 exactly.
        assertEquals(110 * 7 / 60, gauge.needleSweep, 0);

        launcher.prefs.setString(R.string.pref_key__temp_unit, "F");
        range.refresh();
        gauge.refresh();
        assertEquals("41°F", range.minText);
        assertEquals("50°F", range.maxText);
        // 5 °C is 41 °F and 10 °C is 50 °F; 7 °C is 44.6 °F and is shown as "44", so the fraction
        // is dropped.
        assertEquals("44°F", gauge.currentText);
        // 110 * 44 / 120 = 4840 / 120 = 40 in integer division.
        assertEquals(110 * 44 / 120, gauge.needleSweep, 0);
    }
}
