/*
 * Robolectric tests for the clock views and their touch handler, each run against a freshly built
 * Launcher activity. The analog helper fills in by hand the fields a draw reads: buffers, paints,
 * size, centre and path. The tests then check hand angles against the time the view last used, the
 * 12- or 24-hour digital text driven by the system setting, what a tap launches, and how flings
 * pass through to the launcher's panel and pager.
 */
package app.glyph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.MotionEvent;

import com.lw.innovativelauncher3.Apps;
import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;
import com.lw.innovativelauncher3.TestViews;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.panel.PanelState;

@RunWith(RobolectricTestRunner.class)
public class ClocksTest {
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Sets each field the drawing code uses directly, so the view draws on a 300x300 canvas
     * without being inflated or laid out; the centre at 150 is half of that side.
     */
    private AnalogClockView analogClock() {
        AnalogClockView clock = new AnalogClockView(launcher);
        clock.angleBuffer = new float[3];
        clock.caption = launcher.getThemeColor();
        clock.initFormats();
        clock.viewWidth = clock.viewHeight = 300;
        clock.pivotRadius = 10;
        clock.centerXInt = clock.centerYInt = 150;
        clock.strokePaint = new Paint(1);
        clock.minutePaint = new Paint(1);
        clock.secondPaint = new Paint(1);
        clock.tickPaint = new Paint(1);
        clock.clearPaint = new Paint(1);
        clock.handPath = new Path();
        clock.setBackgroundColor(0);
        return clock;
    }

    @Test
    public void analogHandsFollowTheTime() {
        AnalogClockView clock = analogClock();
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        clock.draw(canvas);
        Calendar now = Calendar.getInstance();
        // Reads the time the view itself last drew with, not a fresh clock reading, so the
        // expectations cannot slip if the second changes between draw and assert.
        now.setTime(AnalogClockView.lastUpdate);
        // Calendar.HOUR gives 0 at noon and midnight; the hand math uses 12 instead, so 12:10
        // gives 12 * 30 + 10 * 0.5 = 365 degrees rather than 5.
        int hour = now.get(Calendar.HOUR) == 0 ? 12 : now.get(Calendar.HOUR);
        // Worked example at 3:20:15: second hand 15 * 6 = 90, minute hand 20 * 6 + 15 * 0.1 =
        // 121.5, hour hand 3 * 30 + 20 * 0.5 = 100.
        assertEquals(now.get(Calendar.SECOND) * 6, clock.handAngles[0], 0.01);
        assertEquals(now.get(Calendar.MINUTE) * 6 + now.get(Calendar.SECOND) * 0.1f, clock.handAngles[1], 0.01);
        assertEquals(hour * 30 + now.get(Calendar.MINUTE) * 0.5f, clock.handAngles[2], 0.01);
    }

    @Test
    public void digitalClockKeeps12Or24Hours() {
        ClockView clock = new ClockView(launcher);
        clock.context = launcher;
        // refreshTime reads TIME_12_24 on each call, so changing the setting and refreshing again
        // switches the format without building a new view.
        Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "24");
        clock.refreshTime();
        assertEquals("", clock.amPmText);
        // In 24-hour mode the hour is zero-padded HOUR_OF_DAY and there is no AM/PM text, so 7:05
        // shows "07" and 19:05 shows "19".
        assertEquals(String.format("%02d", clock.calendar.get(Calendar.HOUR_OF_DAY)), clock.hourText);

        Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, "12");
        clock.refreshTime();
        assertEquals(clock.calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM", clock.amPmText);
        // In 12-hour mode hour 0 is shown as 12, so 00:30 shows "12" with "AM" and 13:05 shows
        // "01" with "PM".
        int hour = clock.calendar.get(Calendar.HOUR) == 0 ? 12 : clock.calendar.get(Calendar.HOUR);
        assertEquals(String.format("%02d", hour), clock.hourText);
    }

    /**
     * Sends only an ACTION_DOWN at (20, 20) with a null view; the assertions below show that a
     * down alone is enough to start an activity.
     */
    private void tap(ClockWidgetAction action) {
        long now = SystemClock.uptimeMillis();
        action.onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
    }

    @Test
    public void aTapOpensTheAlarmsOrTheChosenClockApp() {
        ClockView clock = new ClockView(launcher);
        ClockWidgetAction action = new ClockWidgetAction(clock, launcher, 200, 50, launcher, 1);
        ResolveInfo alarms = new ResolveInfo();
        alarms.activityInfo = new ActivityInfo();
        alarms.activityInfo.packageName = "com.example.alarms";
        alarms.activityInfo.name = "Alarms";
        // Registers an activity for ACTION_SHOW_ALARMS so the alarms intent resolves on the shadow
        // package manager.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SHOW_ALARMS), alarms);
        tap(action);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());

        ComponentName clockApp = Apps.install("com.example.clock");
        // Sets both the changed flag and the package; with the package installed, the same tap now
        // starts that app's launcher component.
        launcher.prefs.setBoolean(R.string.pref_key__is_default_clock_changed, true);
        launcher.prefs.setString(R.string.pref_key__default_clock_activity_pkg, "com.example.clock");
        tap(action);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(clockApp, started.getComponent());
        // Also checks the action, so the test fails if the alarms intent were sent with the chosen
        // component attached.
        assertNotEquals(AlarmClock.ACTION_SHOW_ALARMS, started.getAction());
    }

    @Test
    public void gesturesOnAClockReachTheLauncher() {
        ClockWidgetAction action = new ClockWidgetAction(analogClock(), launcher, 10, 10, launcher, 0);
        // An upward fling from y 1500 to y 500 expands the panel, and the next fling down
        // collapses it again.
        TestViews.fling(action, null, 500, 1500, 500, 500);
        assertEquals(PanelState.EXPANDED, launcher.slidingPanel.getPanelState());
        TestViews.fling(action, null, 500, 500, 500, 1500);
        assertEquals(PanelState.COLLAPSED, launcher.slidingPanel.getPanelState());
        TestViews.fling(action, null, 900, 900, 100, 900);
        // The launcher starts on page 1, so a right-to-left fling moves to page 2 and the
        // left-to-right fling after it returns to page 1.
        assertEquals(2, launcher.homePager.getCurrentItem());
        TestViews.fling(action, null, 100, 900, 900, 900);
        assertEquals(1, launcher.homePager.getCurrentItem());
    }
}
