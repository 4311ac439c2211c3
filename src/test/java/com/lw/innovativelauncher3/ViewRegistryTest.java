package com.lw.innovativelauncher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.glyph.ClockView;
import app.glyph.PatternView;
import app.glyph.TemperatureGaugeView;
import app.glyph.ClockWidgetAction;
import app.panel.PanelState;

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
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.MINUTE)), clock.minuteText);
    }

    private void fling(View.OnTouchListener listener, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        listener.onTouch(null, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        listener.onTouch(null, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY * 2 + toY) / 3, 0));
        listener.onTouch(null, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, (fromY + toY * 2) / 3, 0));
        listener.onTouch(null, MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void flingsUpAndDownOpenAndCloseTheDrawer() {
        SlidingUpPanelLayout panel = new SlidingUpPanelLayout(launcher);
        panel.addView(new RelativeLayout(launcher));
        panel.addView(new RelativeLayout(launcher));
        launcher.slidingPanel = panel;
        ClockWidgetAction action = new ClockWidgetAction(new ClockView(launcher), launcher, 10, 10, launcher, 1);
        fling(action, 800, 200);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        fling(action, 200, 800);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
    }
}
