package p6;

import android.graphics.Typeface;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;

/** The text-size page's settings: its colours, sizes and the saved text size type. */
public final class ThemeSettings {
    /**
     * Every field stays null or 0 until loadSettings runs.
     */
    public Launcher launcher;
    public String backgroundColor;
    public String lineColor;
    public String textColor;
    public String disabledColor;
    public int height;
    public int width;
    public int padding;
    public TextView sampleText;
    public int textSizeType;
    public Typeface typeface;

    /** The argument is the number of sizes the page offers. */
    public ThemeSettings(int sizes) {
    }

    /**
     * Must run before the page reads any field, and again to pick up a changed theme.
     */
    public final void loadSettings() {
        launcher = Launcher.instance;
        // Colours here are six hex digits without '#', like the theme colour.
        backgroundColor = "000000";
        lineColor = launcher.getThemeColor();
        textColor = launcher.textColor;
        disabledColor = "808080";
        height = launcher.screenHeight;
        width = launcher.screenWidth;
        padding = launcher.margin;
        // 0, 1 or 2, the same ids SizeCheckListener saves.
        textSizeType = launcher.getTextSizeType();
        typeface = launcher.getTypeface();
    }
}
