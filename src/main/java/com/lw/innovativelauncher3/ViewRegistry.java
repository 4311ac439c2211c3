package com.lw.innovativelauncher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import app.glyph.ClockView;
import styling.WeatherStyleable;
import theme.StyleListener;

/**
 * Keeps the views drawn in the theme. A new theme colour or typeface is pushed to each of them, a
 * new locale makes them reload their texts, and the clock is refreshed on each minute's tick.
 */
public final class ViewRegistry extends BroadcastReceiver {
    /**
     * Emptied by each showHome; the views of the new pages add themselves again.
     */
    public final List<WeatherStyleable> themedViews = new ArrayList<>();
    public final List<StyleListener> weatherViews = new ArrayList<>();
    public ClockView clockView;

    public void addThemedView(WeatherStyleable view) {
        themedViews.add(view);
    }

    public void addWeatherView(StyleListener view) {
        weatherViews.add(view);
    }

    /** Repaints every view in the colour (six hex digits) and typeface. */
    public void applyTheme(String colorHex, Typeface typeface) {
        for (WeatherStyleable view : themedViews) {
            view.setText(colorHex);
            view.setTypeface(typeface);
        }
        for (StyleListener view : weatherViews) {
            view.setColorHex(colorHex);
            view.setTypeface(typeface);
        }
    }

    /** After a change of locale: every view reloads its texts, the weather views their values. */
    public void reloadTexts() {
        for (WeatherStyleable view : themedViews) {
            view.refresh();
        }
        for (StyleListener view : weatherViews) {
            // Labels are loaded before refresh, so the refresh shows them in the new locale.
            view.loadLabels();
            view.refresh();
        }
    }

    /** The minute's tick. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Null until a clock view is set; the tick does nothing then.
        if (clockView != null) {
            clockView.refreshTime();
            // Redrawn after the refresh, so the new time shows.
            clockView.invalidate();
        }
    }
}
