package com.lw.innovativelauncher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.HomeViews;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.ClockUtils;
import app.common.Preferences;
import app.controls.PlayerLayoutBuilder;
import app.panel.PanelState;
import app.weather.view.ForecastChartView;
import app.weather.view.WeatherPanel;
import common.FontHolder;
import launcher.pages.HomePagerAdapter;
import p6.PagerSource;
import s6.ColorPageSource;
import s6.TabPagerSource;
import w4.LayoutHolder;
import x7.QuoteStore;

/**
 * The home screen, started by the home button. It keeps the screen sizes, the one preference
 * store and the settings that every page reads, and shows the home pager: the quote page, the
 * clock, weather and music page with the dock and the app drawer, and the notes page. Settings
 * and the weather panel open over the home; Back closes them and rebuilds the home in the new
 * settings.
 */
public final class Launcher extends Activity {
    /**
     * Set in onCreate to the latest launcher; widget listeners, AppPreferences and the grid layout
     * manager reach it through here, so it is null until the first onCreate.
     */
    public static Launcher instance;
    /** The views drawn in the theme, made anew by each start. */
    public static ViewRegistry viewRegistry;

    public int screenWidth;
    public int screenHeight;
    public int margin;
    public int dockHeight;
    public Preferences prefs;
    public String textColor;
    public int iconStyle;
    /** The launchable apps, by name. */
    public List<ResolveInfo> favoriteApps;
    public final ArrayList<RelativeLayout> homePages = new ArrayList<>();
    public int lastPageIndex;
    public PlayerLayoutBuilder layoutBuilder;
    public ViewPager homePager;
    public SlidingUpPanelLayout slidingPanel;
    public RelativeLayout allAppsLayout;
    public LayoutHolder appListHolder;
    /** What shows over the home: a settings pager or the weather panel. */
    public View overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full display size, system bars included.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Integer division: a 1080 px wide screen gives a margin of 12 and a dock height of 216.
        margin = screenWidth / 90;
        dockHeight = screenWidth / 5;
        prefs = new Preferences(this);
        // Loaded before any page is built, since the pages read the typeface through
        // ClockUtils.fontHolder.
        ClockUtils.fontHolder = new FontHolder(Typeface.createFromAsset(getAssets(), "fonts/Alata-Regular.ttf"));
        // The registry must exist before showHome, which clears its lists.
        viewRegistry = new ViewRegistry();
        // The minute's tick is only delivered to a receiver registered at run time; onDestroy
        // unregisters it.
        registerReceiver(viewRegistry, new IntentFilter(Intent.ACTION_TIME_TICK));
        textColor = prefs.getString(R.string.pref_key__text_color, "FFFFFF");
        iconStyle = prefs.getInt(R.string.pref_key__icon_style, 0);
        QuoteStore.load(this, prefs);
        favoriteApps = getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // Sorted by display label.
        Collections.sort(favoriteApps, new ResolveInfo.DisplayNameComparator(getPackageManager()));
        layoutBuilder = new PlayerLayoutBuilder(this, this, prefs);
        homePager = new ViewPager(this);
        homePager.setBackgroundColor(Color.BLACK);
        homePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page change takes the focus away from a note field, so its keyboard hides.
                clearFocus();
            }
        });
        setContentView(homePager);
        // Page 1 is the second page: the clock page in the order given above.
        showHome(1);
    }

    /** Builds the home pages anew and shows the one at the position. */
    public void showHome(int page) {
        // The old pages' views are dropped before the new adapter builds the pages, which register
        // their own views again; otherwise the old views would still be repainted.
        viewRegistry.themedViews.clear();
        viewRegistry.weatherViews.clear();
        // NotePage takes its notes view from this holder, so the holder must be new before the
        // adapter builds the pages.
        layoutBuilder.holder = new HomeViews(this);
        homePager.setAdapter(new HomePagerAdapter(this));
        // False: the page shows at once, without scrolling.
        homePager.setCurrentItem(page, false);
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
        // The texts are reloaded in place; the home is not rebuilt.
        viewRegistry.reloadTexts();
    }

    /** The focused field gives up its focus, so that its keyboard hides. */
    private void clearFocus() {
        View focused = getWindow().getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** Back hides the note keyboard and closes what shows over the home; the home itself stays. */
    @Override
    public void onBackPressed() {
        clearFocus();
        // super.onBackPressed is never called, so Back never finishes the home activity.
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
            // The home is rebuilt on the page it showed, so changed settings take effect.
            showHome(homePager.getCurrentItem());
        }
    }

    /** Shows the view over the home, in place of what showed there. */
    public void showOverlay(View view) {
        // Only one overlay at a time: a new one removes the old one first.
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = view;
        // An opaque background hides the home beneath.
        view.setBackgroundColor(Color.BLACK);
        // -1 is MATCH_PARENT; addContentView places the view above the home pager.
        addContentView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    /** The settings chooser: text size, notes, icon style, colours. */
    public void openSettingsChooser() {
        CharSequence[] choices = {getString(R.string.text_size), getString(R.string.notes),
                getString(R.string.icon_style), getString(R.string.colours)};
        // Which is the choice's index, 0 to 3, in the order of choices; openSettings takes it as
        // its case.
        new AlertDialog.Builder(this).setItems(choices, (dialog, which) -> openSettings(which)).show();
    }

    /** Opens the pager of a choice of the settings chooser over the home. */
    public void openSettings(int choice) {
        ViewPager pager = new ViewPager(this);
        switch (choice) {
            case 0:
                pager.setAdapter(new HomePagerAdapter(new PagerSource()));
                break;
            case 1:
                pager.setAdapter(new HomePagerAdapter(new PagerSource(), 0));
                break;
            case 2:
                TabPagerSource icons = new TabPagerSource(this);
                pager.setAdapter(new HomePagerAdapter(icons, 0));
                // iconStyle indexes iconConfigs, so the stored style must be within that list.
                icons.redrawPreview(icons.iconConfigs.get(iconStyle));
                break;
            // Choice 3, and any other number, opens the colours.
            default:
                pager.setAdapter(new HomePagerAdapter(new ColorPageSource(this), 0));
                break;
        }
        showOverlay(pager);
    }

    /** The weather panel over the home: the city, which a tap changes, and the forecast chart. */
    public void showWeatherPanel() {
        WeatherPanel panel = new WeatherPanel();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(margin * 3, margin * 3, margin * 3, margin * 3);
        layout.addView(panel.createCityView());
        ForecastChartView chart = panel.createForecastView();
        chart.setOnClickListener(view -> panel.handleAction());
        layout.addView(chart);
        showOverlay(layout);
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
        // Example: a 1080 px wide screen gives a default of 154 px.
        return prefs.getInt(R.string.pref_key__icon_size, screenWidth / 7);
    }

    /**
     * A gesture on a home widget: 1 opens the app drawer, 2 closes it, 3 and 4 show the next and
     * the previous home page, 5 opens the settings chooser.
     */
    public void handleGesture(int gesture) {
        switch (gesture) {
            case 1:
                // The sliding panel is null until the page holding it has been built; until then
                // the gesture does nothing.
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
                // ViewPager keeps the item within its pages, so past the last or the first page
                // nothing moves.
                homePager.setCurrentItem(homePager.getCurrentItem() + 1);
                break;
            case 4:
                homePager.setCurrentItem(homePager.getCurrentItem() - 1);
                break;
            // 5, and any number not listed, opens the settings chooser.
            default:
                openSettingsChooser();
                break;
        }
    }
}
