/*
 * Replaces the stock key drawing: onDraw skips the superclass and paints every key of the current
 * keyboard from the static colour, with labels upper-cased while shifted.
 */
package com.lw.innovativelauncher3.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/** The custom keyboard's keys: each a rounded key tinted and outlined in the colour, its label white. */
public final class CustomKeyboardView extends KeyboardView {
    /** The key colour, six hex digits. */
    public static String color = "FFFFFF";
    /**
     * One paint and one rect are reused for every key; each key sets style and colour again before
     * drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CustomKeyboardView(Context context) {
        super(context, null);
    }

    public static void setColor(String colorHex) {
        color = colorHex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Each key is inset 4 px on every side, e.g. x 0 and width 100 give 4 to 96.
            rect.set(key.x + 4, key.y + 4, key.x + key.width - 4, key.y + key.height - 4);
            paint.setStyle(Paint.Style.FILL);
            // The prefix 33 is an alpha byte, so the six digits become a faint ARGB fill under the
            // solid outline.
            paint.setColor(Color.parseColor("#33" + color));
            canvas.drawRoundRect(rect, 8, 8, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.parseColor("#" + color));
            canvas.drawRoundRect(rect, 8, 8, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(key.height * 0.4f);
            String label = String.valueOf(key.label);
            // A 100 px key draws 40 px text with its baseline 14 px below the centre.
            canvas.drawText(isShifted() ? label.toUpperCase() : label, rect.centerX(), rect.centerY() + key.height * 0.14f, paint);
        }
    }
}
