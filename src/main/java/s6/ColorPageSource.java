package s6;

import com.lw.innovativelauncher3.Launcher;

import app.theme.IconConfig;

/** The colour pager's source: the icon settings and the sizes its pages are built at. */
public final class ColorPageSource {
    /** The tab the colour pager opened on. */
    public static int selectedTab;

    /**
     * The screen sizes are read here, once, at construction.
     */
    public final Launcher launcher;
    public final int height;
    public final int gridWidth;
    public final IconConfig iconSettings;
    /** The pages' tint: the theme colour, six hex digits. */
    public final String pagerView;

    /**
     * The sizes and the icon config are taken from the launcher at construction; later changes are
     * not picked up.
     */
    public ColorPageSource(Launcher launcher) {
        this.launcher = launcher;
        height = launcher.screenHeight;
        // Multiplied before the division so the integer result keeps its value; a 1080 px screen
        // gives 918.
        gridWidth = launcher.screenWidth * 85 / 100;
        // The config for the launcher's saved icon style.
        iconSettings = new IconConfig(launcher, launcher.prefs, launcher.iconStyle);
        pagerView = launcher.getThemeColor();
    }
}
