package panel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import app.common.ClockUtils;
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

    public BasePanel() {
        Launcher launcher = Launcher.instance;
        context = launcher;
        panelWidth = launcher.screenWidth;
        panelHeight = launcher.screenHeight;
        padding = launcher.margin;
        blockHeight = launcher.screenHeight;
        fontScale = launcher.getTextSizeType();
        typeface = launcher.getTypeface();
        weatherInfo = launcher.prefs;
        target = weatherInfo.getString(R.string.pref_key__weather_app_pkg, "");
        hasTarget = !target.isEmpty();
    }

    /** The panel's heading, the given width wide. */
    public final View createHeader(int width) {
        TextView header = new TextView(context);
        header.setWidth(width);
        header.setText(R.string.weather);
        ClockUtils.applyTextStyle(header, 24, fontScale, Launcher.instance.getThemeColor(), typeface, 1);
        return header;
    }
}
