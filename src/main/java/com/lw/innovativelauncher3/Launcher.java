package com.lw.innovativelauncher3;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.common.ClockUtils;
import app.common.Preferences;
import app.panel.PanelState;
import common.FontHolder;

/**
 * The home screen, started by the home button. It keeps the screen sizes, the one preference
 * store and the settings that every page reads, and shows the home pager.
 */
public final class Launcher extends Activity {
    public static Launcher instance;
    /** The views drawn in the theme, made anew by each start. */
    public static ViewRegistry viewRegistry;

    public int screenWidth;
    public int screenHeight;
    public int margin;
    public Preferences prefs;
    public String textColor;
    public int iconStyle;
    public ViewPager homePager;
    public SlidingUpPanelLayout slidingPanel;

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
        ClockUtils.fontHolder = new FontHolder(Typeface.createFromAsset(getAssets(), "fonts/Alata-Regular.ttf"));
        viewRegistry = new ViewRegistry();
        registerReceiver(viewRegistry, new IntentFilter(Intent.ACTION_TIME_TICK));
        textColor = prefs.getString(R.string.pref_key__text_color, "FFFFFF");
        iconStyle = prefs.getInt(R.string.pref_key__icon_style, 0);
        homePager = new ViewPager(this);
        setContentView(homePager);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(viewRegistry);
        super.onDestroy();
    }

    /** A new locale: the views reload their texts. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewRegistry.reloadTexts();
    }

    /** The theme colour: six hex digits without '#'. */
    public String getThemeColor() {
        return prefs.getString(R.string.pref_key__theme_color, "00BCD4");
    }

    /** Saves a new theme colour and repaints every themed view in it. */
    public void setThemeColor(String colorHex) {
        prefs.setColor(R.string.pref_key__theme_color, colorHex);
        viewRegistry.applyTheme(colorHex, getTypeface());
    }

    public Typeface getTypeface() {
        return ClockUtils.fontHolder.typeface;
    }

    /**
     * A gesture on a home widget: 1 opens the app drawer, 2 closes it, 3 and 4 show the next and
     * the previous home page.
     */
    public void handleGesture(int gesture) {
        switch (gesture) {
            case 1:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(PanelState.EXPANDED);
                }
                break;
            case 2:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(PanelState.COLLAPSED);
                }
                break;
            case 3:
                homePager.setCurrentItem(homePager.getCurrentItem() + 1);
                break;
            case 4:
                homePager.setCurrentItem(homePager.getCurrentItem() - 1);
                break;
            default:
                break;
        }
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
