/*
 * Abstract View carrying two public float offsets that it never reads itself.
 */
package app.widgets;

import android.content.Context;
import android.view.View;

public abstract class PositionedView extends View {
    public float offsetX;
    public float offsetY;

    public PositionedView(Context context) {
        super(context);
    }
}
