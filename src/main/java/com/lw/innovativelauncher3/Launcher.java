package com.lw.innovativelauncher3;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.viewpager.widget.ViewPager;

import app.common.Preferences;

/**
 * The home screen, started by the home button. It keeps the screen sizes, the one preference
 * store and the settings that every page reads, and shows the home pager.
 */
public final class Launcher extends Activity {
    public static Launcher instance;

    public int screenWidth;
    public int screenHeight;
    public int margin;
    public Preferences prefs;
    public String textColor;
    public int iconStyle;
    public ViewPager homePager;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        margin = screenWidth / 90;
        prefs = new Preferences(this);
        textColor = prefs.getString(R.string.pref_key__text_color, "FFFFFF");
        iconStyle = prefs.getInt(R.string.pref_key__icon_style, 0);
        homePager = new ViewPager(this);
        setContentView(homePager);
    }

    /** The theme colour: six hex digits without '#'. */
    public String getThemeColor() {
        return prefs.getString(R.string.pref_key__theme_color, "00BCD4");
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/Alata-Regular.ttf");
        }
        return typeface;
    }

    /** 0 small, 1 medium, 2 large. */
    public int getTextSizeType() {
        return prefs.getInt(R.string.pref_key__text_size_type, 1);
    }

    /** The size of an app label, in sp. */
    public int getLabelSize() {
        return prefs.getInt(R.string.pref_key__label_size, 12);
    }

    /** The size an icon is drawn at, in px. */
    public int getIconSize() {
        return prefs.getInt(R.string.pref_key__icon_size, screenWidth / 7);
    }
}
