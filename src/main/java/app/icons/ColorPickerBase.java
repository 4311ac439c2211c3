package app.icons;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Base of the glowing swatch icons: their colour comes from a preset list or an alpha and a colour. */
public abstract class ColorPickerBase extends View {
    /**
     * This view has only a context constructor, so it is built in code. XML inflation needs a
     * constructor that takes an AttributeSet.
     */
    public ColorPickerBase(Context context) {
        super(context);
    }

    /** Redraws in the view's colour at the alpha, in percent. */
    public abstract void setAlpha(int alpha);

    /** The alpha, in percent, the view draws at. */
    public abstract int getDefaultBrightness();

    /** The preset colours, each a list of colour strings. */
    public abstract List<String[]> getPossibleColorList();

    public abstract void clear();
}
