package com.lw.innovativelauncher3.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

/** The panel the custom keyboard sits in: black, with a top edge in the colour. */
public final class CustomKeyboardPanel extends FrameLayout {
    /** The edge colour, six hex digits. */
    public static String color = "FFFFFF";
    /**
     * The colour is static, so every panel draws its edge in the last colour set.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomKeyboardPanel(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // The 4 px of top padding leave room for the 4 px edge, so the keys do not cover it.
        setPadding(0, 4, 0, 0);
    }

    public static void setColor(String colorHex) {
        color = colorHex;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The edge is drawn after the children, so it lies on top.
        super.dispatchDraw(canvas);
        // The colour must be six hex digits; Color.parseColor throws on any other string.
        paint.setColor(Color.parseColor("#" + color));
        canvas.drawRect(0, 0, getWidth(), 4, paint);
    }
}
