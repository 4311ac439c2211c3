/*
 * Lays the icon settings' colour list out on a grid computed from the given width. place() turns a
 * list index into the swatch rect, and drawing and hit testing both use it, so they agree. A
 * lifted tap reports the colour and redraws, so the ring moves once the listener saves the theme
 * colour.
 */
package j7;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import app.theme.IconConfig;

/**
 * The theme colours of the icon settings as swatches, seven to a row with gaps of 2% of the width;
 * the current theme colour is ringed. A tap picks the colour under it.
 */
public final class ColorPickerView extends View {

    /** Hears the colour picked, six hex digits. */
    public interface OnColorSelectListener {
        void onColorSelected(String colorHex);
    }

    public final Launcher launcher;
    public final IconConfig iconSettings;
    public final float gap;
    public final float cell;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF swatch = new RectF();
    public OnColorSelectListener listener;

    public ColorPickerView(Launcher launcher, IconConfig iconSettings, int gridWidth) {
        super(launcher);
        this.launcher = launcher;
        this.iconSettings = iconSettings;
        gap = gridWidth * 0.02f;
        // Seven cells need eight gaps, one at each outer edge: width 700 gives gap 14 and cell
        // (700 − 112) / 7 = 84.
        cell = (gridWidth - 8 * gap) / 7;
    }

    public final void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    private void place(int index) {
        // Row-major: index 9 is column 2, row 1, so left = 14 + 2 × 98 = 210 and top = 112 at
        // width 700.
        float left = gap + index % 7 * (cell + gap);
        float top = gap + index / 7 * (cell + gap);
        swatch.set(left, top, left + cell, top + cell);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < iconSettings.colorList.size(); i++) {
            place(i);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#" + iconSettings.colorList.get(i)));
            canvas.drawRoundRect(swatch, cell / 5, cell / 5, paint);
            // The match ignores case.
            if (iconSettings.colorList.get(i).equalsIgnoreCase(launcher.getThemeColor())) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(gap / 2);
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(swatch, cell / 5, cell / 5, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift picks; returning true for every event keeps the gesture here so the up
        // arrives. A tap in a gap picks nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < iconSettings.colorList.size(); i++) {
                place(i);
                if (swatch.contains(event.getX(), event.getY())) {
                    // Called without a null check, so a listener must be set before a tap lands on
                    // a swatch.
                    listener.onColorSelected(iconSettings.colorList.get(i));
                    invalidate();
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
