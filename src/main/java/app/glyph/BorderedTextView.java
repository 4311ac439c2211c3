/*
 * Draws a rectangle inset from the view edges, filled in the color given by title and outlined in
 * the color given by text, both as hex text. The size is read from the measured size on every
 * draw, so the frame follows layout changes. setText swaps the outline color and redraws only
 * while attached, while title is fixed at construction.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.util.ColorStringBuilder;
import styling.WeatherStyleable;
import com.google.android.material.datepicker.PathSegments;
import androidx.activity.result.ViewHelper;

public final class BorderedTextView extends RelativeLayout implements WeatherStyleable {


    public final String title;
    public final int inset;
    public final Paint paint;
    public final Path path;
    public int width;
    public int height;
    public String text;
    public boolean attached = false;

    public BorderedTextView(final Context context, final String initial, final String title) {
        super(context);
        this.text = initial;
        this.title = title;
        this.inset = 2;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(inset);
        this.path = new Path();
    }

    @Override
    public final void setText(final String text) {
        this.text = text;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(final Typeface typeface) {
        // do nothing
    }

    @Override
    public final void refresh() {
        // do nothing
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        path.reset();
        path.moveTo(inset, inset);
        path.lineTo(width - inset, inset);
        path.lineTo(width - inset, height - inset);
        path.lineTo(inset, height - inset);
        path.close();
        // fill with the title color, then draw the path and switch to the text color
        ViewHelper.setColor(ColorStringBuilder.applyStyle(paint, Paint.Style.FILL, "#"), title, paint);
        // As in the line above, the inner call runs first, so the path is drawn before the text
        // color is applied.
        ViewHelper.setColor(PathSegments.drawPathThenStartColor(canvas, path, paint, "#"), text, paint);
        // Stroke style is set last, so the outline is drawn over the fill in the text color.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
    }
}
