/*
 * Routes touch and gesture callbacks for a clock widget. A press inside the widget opens either
 * the clock app chosen in preferences or the system alarms screen, and long press and the four
 * flings map to Launcher gesture codes. On touch, mode decides which view class the layout is cast
 * to: 0 means AnalogClockView and any other value means ClockView. Every other callback behaves
 * the same in both modes. The layout passed in must match mode, or the cast in onTouch throws
 * ClassCastException.
 */
package app.glyph;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import common.AppPreferences;
import app.common.ClockUtils;
import common.FontHolder;
import common.WidgetActionBase;

public final class ClockWidgetAction extends WidgetActionBase {
    /**
     * Used to resolve and start the alarms intent; it is kept separate from the base context
     * passed to super.
     */
    public final Context context;

    public final int height;

    public final RelativeLayout layout;

    public final int mode;

    public final int width;

    public ClockWidgetAction(RelativeLayout layout, Context baseContext, int width, int height, Context context, int mode) {
        super(baseContext);
        this.mode = mode;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public final void onLongPressGesture() {
        // Both branches send gesture code 5, so mode has no effect on long press.
        switch (this.mode) {
            default:
                Launcher.instance.handleGesture(5);
                return;
            case 0:
                break;
        }
        Launcher.instance.handleGesture(5);
    }

    @Override
    public final void onTouch(MotionEvent event) {
        switch (this.mode) {
            default:
                // Action 0 is MotionEvent.ACTION_DOWN, so moves and releases are ignored.
                if (event.getAction() == 0) {
                    ClockView clockView = (ClockView) this.layout;
                    float x = event.getX();
                    // x is stored on the view before the bounds check, so a press that is then
                    // rejected still updates lineSpacing.
                    clockView.lineSpacing = x;
                    float y = event.getY();
                    // The bounds are strict: with width 200, only 0 < x < 200 proceeds, so a press
                    // exactly on an edge is ignored.
                    if (x <= 0.0F || x >= this.width || y <= 0.0F || y >= this.height)
                        return;
                    // A stored preference that the default clock was changed takes priority; the
                    // saved package string, empty if absent, goes to ClockUtils.launchApp.
                    if (AppPreferences.getInstance().prefs.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                        ClockUtils.launchApp(AppPreferences.getInstance().prefs.getString(R.string.pref_key__default_clock_activity_pkg, ""));
                        return;
                    }
                    FontHolder fontHolder = ClockUtils.fontHolder;
                    Intent intent = new Intent();
                    // NEW_TASK allows starting from a context that is not an Activity. The
                    // resolveActivity check means a device with no alarms screen does nothing
                    // instead of throwing ActivityNotFoundException.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(AlarmClock.ACTION_SHOW_ALARMS);
                    if (this.context.getPackageManager().resolveActivity(intent, 0) != null)
                        this.context.startActivity(intent);
                    return;
                }
                return;
            case 0:
                break;
        }
        // Mode 0 repeats the same flow, but casts to AnalogClockView and records the press in
        // touchX.
        if (event.getAction() == 0) {
            AnalogClockView analogClockView = (AnalogClockView) this.layout;
            float x = event.getX();
            analogClockView.touchX = x;
            float y = event.getY();
            Context context = this.context;
            if (x <= 0.0F || x >= this.width || y <= 0.0F || y >= this.height)
                return;
            if (AppPreferences.getInstance().prefs.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                ClockUtils.launchApp(AppPreferences.getInstance().prefs.getString(R.string.pref_key__default_clock_activity_pkg, ""));
                return;
            }
            FontHolder fontHolder = ClockUtils.fontHolder;
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(AlarmClock.ACTION_SHOW_ALARMS);
            if (context.getPackageManager().resolveActivity(intent, 0) != null)
                context.startActivity(intent);
        }
    }

    @Override
    public final void bindView() {
        switch (this.mode) {
            default:
                // Reports an event named CLOCK with BIND_VIEW through ClockUtils.trackEvent,
                // identical for every mode.
                ClockUtils.trackEvent(new com.google.android.gms.common.internal.AnalyticsEvent().setName("CLOCK"), "BIND_VIEW");
                return;
            case 0:
                break;
        }
        ClockUtils.trackEvent(new com.google.android.gms.common.internal.AnalyticsEvent().setName("CLOCK"), "BIND_VIEW");
    }

    @Override
    public final void onFlingUp() {
        // A fling up sends gesture 1, and the down, left and right flings below send 2, 3 and 4;
        // each branch of each switch sends the same code.
        switch (this.mode) {
            default:
                Launcher.instance.handleGesture(1);
                return;
            case 0:
                break;
        }
        Launcher.instance.handleGesture(1);
    }

    @Override
    public final void onFlingRight() {
        switch (this.mode) {
            default:
                Launcher.instance.handleGesture(4);
                return;
            case 0:
                break;
        }
        Launcher.instance.handleGesture(4);
    }

    @Override
    public final void onFlingDown() {
        switch (this.mode) {
            default:
                Launcher.instance.handleGesture(2);
                return;
            case 0:
                break;
        }
        Launcher.instance.handleGesture(2);
    }

    @Override
    public final void onFlingLeft() {
        switch (this.mode) {
            default:
                Launcher.instance.handleGesture(3);
                return;
            case 0:
                break;
        }
        Launcher.instance.handleGesture(3);
    }
}
