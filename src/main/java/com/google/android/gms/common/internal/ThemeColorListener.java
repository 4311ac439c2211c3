package com.google.android.gms.common.internal;

import j7.ColorPickerView;
import s6.ColorPageSource;

/** A colour picked on the colour page becomes the theme colour: saved, and every themed view repainted. */
public final class ThemeColorListener implements ColorPickerView.OnColorSelectListener {
    public final ColorPageSource pager;

    /** The id names the page the picker is on; there is one. */
    public ThemeColorListener(ColorPageSource pager, int id) {
        this.pager = pager;
    }

    @Override
    public void onColorSelected(String colorHex) {
        // The launcher both saves the colour and repaints every themed view; this listener only
        // forwards the colour.
        pager.launcher.setThemeColor(colorHex);
    }
}
