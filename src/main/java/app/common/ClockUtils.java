package app.common;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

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
        // Every helper here reads Launcher.instance, so none may run while it is null.
        Intent intent = Launcher.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package that has no launchable activity, or is not installed, gives null, and nothing
        // starts.
        if (intent != null) {
            // NEW_TASK starts the app in its own task rather than in the launcher's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Launcher.instance.startActivity(intent);
        }
    }

    /** Starts the app of the package, or of the fallback package when the first has no launchable activity. */
    public static void launch(String packageName, String fallbackPackageName) {
        // The fallback gets no check of its own. If it has no launchable activity either,
        // launchApp starts nothing.
        boolean launchable = Launcher.instance.getPackageManager().getLaunchIntentForPackage(packageName) != null;
        launchApp(launchable ? packageName : fallbackPackageName);
    }

    /** With no weather app chosen: a web search for the weather in the chosen city. */
    public static void openFallback() {
        Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
        search.putExtra(SearchManager.QUERY, Launcher.instance.getString(R.string.weather) + " " + Launcher.instance.prefs.getCityName());
        search.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This guards startActivity, which throws ActivityNotFoundException when no app handles a
        // web search.
        if (search.resolveActivity(Launcher.instance.getPackageManager()) != null) {
            Launcher.instance.startActivity(search);
        }
    }

    public static int toFahrenheit(int celsius) {
        // Integer maths truncates toward zero: 21 gives 69 (37.8 cut to 37, plus 32), and -7 gives
        // 20.
        return celsius * 9 / 5 + 32;
    }

    /** The name of forecast range 1, 2 or 3. */
    public static String getRangeLabel(int range) {
        // Any range but 1 or 2, zero and negatives included, gets the third name.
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
        // percent times 255 is an int before the float division. 50 gives 127.5, rounded to 128,
        // "80"; 100 gives "FF". Outside 0 to 100 the result is not two digits.
        return String.format("%02X", Math.round(percent * 255 / 100f));
    }

    /** Analytics stand-in: the event is only logged. */
    public static void trackEvent(Object event, String action) {
        Log.d("Analytics", action + " " + event);
    }

    /**
     * Styles a text: its size is the base size in sp, two sp more for each step of the text size
     * type (0 small, 1 medium, 2 large); the colour is six hex digits; style 1 is bold.
     */
    public static void applyTextStyle(TextView view, int baseSp, int sizeType, String colorHex, Typeface typeface, int style) {
        // Base 14 with size type 2 gives 18 sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSp + sizeType * 2);
        // colorHex comes without '#'. A malformed value makes parseColor throw.
        view.setTextColor(Color.parseColor("#" + colorHex));
        view.setTypeface(typeface, style);
    }

    /** Whether text fields use the app's own keyboard in place of the system one. */
    public static boolean isCustomKeyboardEnabled() {
        // This is on when the preference was never set.
        return Launcher.instance.prefs.getBoolean(R.string.pref_key__custom_keyboard, true);
    }

    /** The height of the navigation bar at the bottom of the screen, in px. */
    public static int getBottomInset() {
        Resources resources = Launcher.instance.getResources();
        // The platform dimension is looked up by name. getIdentifier gives 0 when it is missing,
        // and the inset is then 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int dpToPx(float dp) {
        // The result is rounded to the nearest pixel: 10 dp at density 2.625 gives 26.
        return Math.round(dp * Launcher.instance.getResources().getDisplayMetrics().density);
    }

    /** Presses a media key (down and up) for the device's music player. */
    public static void sendMediaKey(int keyCode) {
        AudioManager audio = (AudioManager) Launcher.instance.getSystemService(Context.AUDIO_SERVICE);
        // Both the down and the up event are sent, so the player sees one full key press.
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audio.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public static void togglePlayback() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    public static void playNext() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    /** Whether the app list has an app for the slot. */
    public static boolean hasEntry(int slot, List apps) {
        // Only the upper bound is checked, so a negative slot counts as present.
        return slot < apps.size();
    }

    /**
     * The cell of one app (a ResolveInfo of the list): its icon with its label under it, sized
     * and placed from the config; a tap starts the app.
     */
    public static View createEntryView(List apps, int slot, SpectrumConfig config) {
        Launcher launcher = Launcher.instance;
        PackageManager pm = launcher.getPackageManager();
        // The list is raw, so each element is cast; an element that is not a ResolveInfo throws
        // ClassCastException. A slot past the end throws, so check hasEntry first.
        ActivityInfo app = ((ResolveInfo) apps.get(slot)).activityInfo;
        LinearLayout cell = new LinearLayout(launcher);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Width and height are each scaled by their own percent: width 200 at 80 gives 160 px.
        cell.setLayoutParams(new RelativeLayout.LayoutParams(config.width * config.scalePercent / 100, config.height * config.sizePercent / 100));
        cell.setX(config.offsetX);
        cell.setY(config.offsetY);
        cell.setEnabled(config.enabled);
        cell.setSelected(config.selected);
        ImageView icon = new ImageView(launcher);
        // The icon is square and sized from the width alone.
        int iconSize = config.width * config.iconPercent / 100;
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        icon.setImageDrawable(app.loadIcon(pm));
        cell.addView(icon);
        if (config.showLabel) {
            TextView label = new TextView(launcher);
            label.setText(app.loadLabel(pm));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.labelSize);
            label.setTextColor(Color.parseColor("#" + config.textColor));
            label.setTypeface(config.typeface);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(label);
        }
        // The intent names the exact activity of the list entry, not the package's default launch
        // intent.
        cell.setOnClickListener(view -> launcher.startActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app.packageName, app.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        return cell;
    }
}
