/*
 * Abstract View that requires every subclass to implement update().
 */
package app.widgets;

import android.content.Context;
import android.view.View;

public abstract class PanelBase extends View {
    public PanelBase(Context context) {
        super(context);
    }

    public abstract void update();
}
