package launcher.pages;

import android.content.Context;

import common.WidgetActionBase;

/**
 * Touch listener of the home pages (mode 1, owned by the pager adapter) and of the dock page's
 * widget (mode 0, owned by the launcher): their gestures go to the launcher.
 */
public final class TouchListener extends WidgetActionBase {

    /**
     * Gestures on the home pages and on the dock page's widget both go to the launcher; mode 1 is
     * the pager adapter's and mode 0 the launcher's.
     */
    public TouchListener(Object owner, Context context, int mode) {
        super(context);
    }
}
