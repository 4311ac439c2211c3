/*
 * A RelativeLayout subclass that only passes its context to the parent constructor.
 */
package app.music;

import android.content.Context;
import android.widget.RelativeLayout;

/** The player's equalizer area. */
public final class PlayerBaseView extends RelativeLayout {
    public PlayerBaseView(Context context) {
        super(context);
    }
}
