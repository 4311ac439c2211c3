package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.lw.innovativelauncher3.Launcher;

import app.controls.ChevronIconView;
import styling.WeatherStyleable;

/** The octagon title frame of the clock panel, stroked in the theme colour. */
public final class TitleLabelView extends ChevronIconView implements WeatherStyleable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frame;

    /**
     * The width and height fix the frame; the frame is made once here and never resized with the
     * view.
     */
    public TitleLabelView(Context context, int width, int height, String colorHex) {
        super((Launcher) context);
        frame = new RectF(0, 0, width, height);
    }

    /** The frame takes the theme colour at each draw. */
    @Override
    public final void setText(String colorHex) {
        // Only asks for a redraw; nothing is stored from the argument.
        invalidate();
    }

    /**
     * The frame shows no text, so a typeface has nothing to change.
     */
    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so the frame is painted over what it draws.
        super.onDraw(canvas);
        drawIcon(canvas, paint, frame);
    }
}
