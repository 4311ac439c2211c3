package app.common;

import android.graphics.Typeface;

/** How one app cell of the dock is laid out: its size, place, icon and label. */
public final class SpectrumConfig {
    public int width;
    public int height;
    public int margin;
    /**
     * scalePercent scales the cell's width and sizePercent its height. iconPercent sizes the
     * square icon from the width alone.
     */
    public int scalePercent;
    public int sizePercent;
    public int iconPercent;
    public int labelPercent;
    /** The label's text size, in sp. */
    public int labelSize;
    public String textColor;
    public Typeface typeface;
    public int iconStyle;
    public boolean selected;
    public int offsetX;
    public int offsetY;
    /** The gravity of the label against the icon. */
    public int labelPosition;
    public int[] extraValues;
    public boolean showLabel;
    public boolean enabled;
}
