/*
 * Shared test helpers that search a view tree by type and replay a three-event fling into a touch
 * listener.
 */
package com.lw.innovativelauncher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: the views of a type in a tree, and a fling through a touch listener. */
public final class TestViews {
    private TestViews() {
    }

    /**
     * Collects matches depth-first, the root before its children, so the first element of the list
     * is the topmost match.
     */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Sends down, move and up 10 ms apart, with the move at the midpoint; (500, 1500) to (500,
     * 500) moves through (500, 1000).
     */
    public static void fling(View.OnTouchListener listener, View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
