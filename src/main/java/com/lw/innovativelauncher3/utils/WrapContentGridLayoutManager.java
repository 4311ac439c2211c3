package com.lw.innovativelauncher3.utils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lw.innovativelauncher3.Launcher;

/** A grid layout manager of the settings lists, sized to its content. */
public final class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(int spanCount) {
        // The static launcher instance is the context, so a launcher must already exist.
        super(Launcher.instance, spanCount);
    }
}
