package panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import app.common.Preferences;

/**
 * Base of the panels that open over the home, sized to the screen. The weather data is the
 * preference store; the target is the weather app that the preferences name, if any.
 */
public abstract class BasePanel {
    public final Context context;
    public final int panelWidth;
    public final int panelHeight;
    public final int padding;
    public final int blockHeight;
    public final int fontScale;
    public final Typeface typeface;
    public final Preferences weatherInfo;
    public final String target;
    public final boolean hasTarget;

    /**
     * Reads the launcher once, so a panel keeps the sizes and typeface it was built with.
     */
    public BasePanel() {
        Launcher launcher = Launcher.instance;
        context = launcher;
        panelWidth = launcher.screenWidth;
        panelHeight = launcher.screenHeight;
        padding = launcher.margin;
        // Each block is half the screen high; on a 1920 px screen that is 960.
        blockHeight = launcher.screenHeight / 2;
        fontScale = launcher.getTextSizeType();
        typeface = launcher.getTypeface();
        weatherInfo = launcher.prefs;
        // An empty package name means no weather app is set, so hasTarget is false.
        target = weatherInfo.getString(R.string.pref_key__weather_app_pkg, "");
        hasTarget = !target.isEmpty();
    }

    /** The rule that heads a block of the panel: the given width wide, in the theme colour. */
    public final View createHeader(int width) {
        View header = new View(context);
        // Half the margin high, but never under 1 px, so a margin of 0 or 1 still draws a rule; a
        // margin of 8 gives 4 px.
        header.setLayoutParams(new LinearLayout.LayoutParams(width, Math.max(1, padding / 2)));
        // The theme colour has no '#', so it is added here; Color.parseColor throws
        // IllegalArgumentException on a value it cannot read.
        header.setBackgroundColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        return header;
    }
}
