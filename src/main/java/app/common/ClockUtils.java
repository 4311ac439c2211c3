package app.common;

import android.content.Intent;
import android.util.Log;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import common.FontHolder;

/**
 * The app's static helpers: launching apps, temperatures, colours and text styles.
 */
public final class ClockUtils {
    /** The app typeface; Launcher loads it at start. */
    public static FontHolder fontHolder;

    private ClockUtils() {
    }

    /** Starts the launchable activity of the package, if it has one. */
    public static void launchApp(String packageName) {
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Launcher.instance.startActivity(intent);
        }
    }

    public static int toFahrenheit(int celsius) {
        return celsius * 9 / 5 + 32;
    }

    /** The name of forecast range 1, 2 or 3. */
    public static String getRangeLabel(int range) {
        switch (range) {
            case 1:
                return Launcher.instance.getString(R.string.range_first);
            case 2:
                return Launcher.instance.getString(R.string.range_second);
            default:
                return Launcher.instance.getString(R.string.range_third);
        }
    }

    /** An alpha given in percent as the two hex digits of a colour string. */
    public static String alphaToHex(int percent) {
        return String.format("%02X", Math.round(percent * 255 / 100f));
    }

    /** Analytics stand-in: the event is only logged. */
    public static void trackEvent(Object event, String action) {
        Log.d("Analytics", action + " " + event);
    }
}
