package c6;

import android.view.View;

import java.util.ArrayList;

/** The colour pager's two pages. */
public final class ColorPageList {
    /**
     * Static, so the list is shared process-wide and keeps its entries until a caller removes
     * them.
     */
    public static final ArrayList<View> pages = new ArrayList<>();

    private ColorPageList() {
    }
}
