package app.theme;

import android.content.Context;

import com.lw.innovativelauncher3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.Preferences;

/**
 * The icon settings: the drawing style, the colour pairs and the selected one, the padding, and
 * the theme colours a user can pick.
 */
public final class IconConfig {
    public static final int STYLE_GRADIENT = 0;
    public static final int STYLE_STROKE = 1;
    public static final int STYLE_FILL = 2;
    /** Gradient in the palette colours and angle that each icon picks for itself. */
    public static final int STYLE_PALETTE = 3;

    public final int style;
    public final List<ColorTheme> themes = new ArrayList<>();
    public int selectedIndex;
    /** The space round an icon, in percent of its size. */
    public int iconPadding;
    public final List<String> colorList;

    public IconConfig(Context context, Preferences prefs, int style) {
        this.style = style;
        for (String pair : context.getResources().getStringArray(R.array.icon_color_pairs)) {
            // Each entry holds two colours split by one space. Fewer than two parts throws
            // ArrayIndexOutOfBoundsException, and any extra parts are ignored.
            String[] colors = pair.split(" ");
            themes.add(new ColorTheme(colors[0], colors[1]));
        }
        // This defaults to the first pair. Readers index themes with it, so it must stay below
        // themes.size().
        selectedIndex = prefs.getInt(R.string.pref_key__icon_colors, 0);
        // The default padding is 8 percent.
        iconPadding = prefs.getInt(R.string.pref_key__icon_padding, 8);
        colorList = Arrays.asList(context.getResources().getStringArray(R.array.theme_colors));
    }
}
