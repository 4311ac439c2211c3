package p6;

import android.widget.RelativeLayout;

import java.util.ArrayList;

/** The pages of a settings pager, which its HomePagerAdapter fills. */
public final class PagerSource {
    /**
     * Empty until the adapter fills it.
     */
    public final ArrayList<RelativeLayout> pages = new ArrayList<>();
}
