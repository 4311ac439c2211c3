/*
 * Tests the launcher's static view registry: a theme colour change pushes the new colour into the
 * views it holds, a time-tick broadcast refreshes the clock assigned to it, and reloadTexts resets
 * label text from resources.
 */
package com.lw.innovativelauncher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.glyph.ClockView;
import app.glyph.PatternView;
import app.glyph.ShortcutLabelView;
import app.glyph.TemperatureGaugeView;

@RunWith(RobolectricTestRunner.class)
public class ViewRegistryTest {
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @Test
    public void aNewThemeColourRepaintsRegisteredViews() {
        PatternView pattern = new PatternView(launcher, launcher.getThemeColor());
        TemperatureGaugeView gauge = new TemperatureGaugeView(launcher);
        // Only views added to the registry are expected to take the new colour, which is why both
        // are registered first.
        Launcher.viewRegistry.addThemedView(pattern);
        Launcher.viewRegistry.addWeatherView(gauge);
        launcher.setThemeColor("FF5722");
        assertEquals("FF5722", pattern.label);
        assertEquals("FF5722", gauge.colorHex);
        assertEquals("FF5722", launcher.getThemeColor());
    }

    @Test
    public void theMinuteTickRefreshesTheClock() {
        ClockView clock = new ClockView(launcher);
        clock.context = launcher;
        Launcher.viewRegistry.clockView = clock;
        // The broadcast reaches the launcher's receiver only once the main looper is idled.
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // The minute is expected zero-padded, so five past the hour shows "05".
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.MINUTE)), clock.minuteText);
    }

    @Test
    public void aNewLocaleReloadsEachLabelInItsOwnText() {
        ShortcutLabelView music = new ShortcutLabelView(300, 60, 1, launcher, null);
        Launcher.viewRegistry.addThemedView(music);
        // reloadTexts sets the label back to the string resource for music.
        Launcher.viewRegistry.reloadTexts();
        assertEquals(launcher.getString(R.string.music), music.label);
    }
}
