/*
 * Draws a stroked frame on a RelativeLayout from line segments: three notched segments along the
 * top edge, three along the bottom, and a stepped segment down each side. Before each draw, the
 * label is passed to ViewHelper.setColor together with the paint. The constructor that is called
 * fixes the mode: the four-argument one computes width, height, unit and half once, while the
 * two-argument one reads them from the view on every onDraw. setText stores a new label and
 * requests a redraw only while the attached flag, kept by the attach and detach callbacks, is
 * true.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import styling.WeatherStyleable;
import androidx.activity.result.ViewHelper;

public final class PatternView extends RelativeLayout implements WeatherStyleable {

    // 0: size fixed by the constructor, otherwise taken from the view on each draw
    public final int mode;
    /**
     * Set only by onAttachedToWindow and onDetachedFromWindow; setText reads it so that
     * invalidate() is requested only while the view is in a window.
     */
    public boolean attached;

    public Paint paint;
    public Path path;

    /**
     * unit is width/60 and half is width/2, both by integer division, and every coordinate is
     * built from these four values. A width below 60 gives a unit of 0, so every unit offset
     * collapses.
     */
    public int width, height, unit, half;

    public String label;

    // Sized from the view when drawn
    public PatternView(Context context, String pattern) {
        super(context);
        mode = 1;
        attached = false;
        this.label = pattern;

        // No stroke width is set here because unit is unknown until the first draw, which derives
        // it from the view's width.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        paint.setStyle(Paint.Style.STROKE);
    }

    // Fixed size; nothing is set up when both dimensions are zero
    public PatternView(int viewWidth, int viewHeight, Context context, String pattern) {
        super(context);
        mode = 0;
        attached = false;

        if(viewWidth != 0 || viewHeight != 0){
            this.width = viewWidth;
            this.height = viewHeight;
            this.label = pattern;

            // Example: a width of 600 gives unit 10 and half 300, and the stroke width becomes
            // 10/6 = 1 by integer division before the conversion to float.
            this.unit = this.width / 60;
            this.half = width / 2;

            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.path = new Path();

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(unit / 6);
        }
    }

    /**
     * Ignored, because the view draws only paths and has no text for a typeface to apply to.
     */
    @Override public final void setTypeface(Typeface typeface) {}

    /**
     * The label is replaced in both modes; while detached, invalidate() is skipped and the label
     * is only stored for a later draw.
     */
    @Override
    public final void setText(String newLabel) {
        switch (mode) {
            case 0:
                label = newLabel;
                if(attached) invalidate();
                break;
            default:
                label = newLabel;
                if(attached) invalidate();
                break;
        }
    }

    @Override
    public final void refresh() {}

    /**
     * attached turns true only after the superclass has finished attaching; on detach it is
     * cleared before the superclass runs.
     */
    @Override public final void onAttachedToWindow() {
        switch (mode) {
            case 0:
                super.onAttachedToWindow();
                attached = true;
                break;
            default:
                super.onAttachedToWindow();
                attached = true;
                break;
        }
    }

    @Override public final void onDetachedFromWindow() {
        switch (mode) {
            case 0:
                attached = false;
                super.onDetachedFromWindow();
                break;
            default:
                attached = false;
                super.onDetachedFromWindow();
                break;
        }
    }

    /**
     * Mode 0 relies on the paint, path and sizes set by its constructor. The default branch first
     * reloads the sizes from the view and resets the stroke width, then traces the same figure.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0:
                super.onDraw(canvas);

                // Called before any stroke so that whatever it applies to paint holds for every
                // drawPath call in this branch.
                ViewHelper.setColor(new StringBuilder("#"), label, paint);

                // Top loop
                path.reset();
                // Left third of the top edge for a 600 x 400 view (unit 10, half 300): (20,10) to
                // (75,10), down to (85,20), across to (150,20), then up to (160,10), giving a
                // notch one unit deep.
                path.moveTo(unit*2, unit);
                path.lineTo(half/4, unit);
                path.lineTo(half/4 + unit, unit*2);
                path.lineTo(half/2, unit*2);
                path.lineTo(half/2 + unit, unit);
                canvas.drawPath(path,paint);

                path.reset();
                // Middle span in the same example: rises from (170,20) to (180,10), runs to
                // (420,10) and drops to (430,20), leaving a one-unit gap to each neighbouring
                // segment.
                path.moveTo(half/2 + unit*2, unit*2);
                path.lineTo(half/2 + unit*3, unit);
                path.lineTo(width - half/2 - unit*3, unit);
                path.lineTo(width - half/2 - unit*2, unit*2);
                canvas.drawPath(path,paint);

                path.reset();
                // Mirror of the left third about the vertical centre line, with every x replaced
                // by width - x: (580,10) to (440,10) in the example.
                path.moveTo(width - unit*2, unit);
                path.lineTo(width - half/4, unit);
                path.lineTo(width - half/4 - unit, unit*2);
                path.lineTo(width - half/2, unit*2);
                path.lineTo(width - half/2 - unit, unit);
                canvas.drawPath(path,paint);

                // Right loop
                path.reset();
                // Starts at the same point as the top right segment, (580,10), steps inward two
                // units to x = 560 between y = 50 and y = 350, then steps back out to end at
                // (580,390).
                path.moveTo(width - unit*2, unit);
                path.lineTo(width - unit*2, unit*3);
                path.lineTo(width - unit*4, unit*5);
                path.lineTo(width - unit*4, height - unit*5);
                path.lineTo(width - unit*2, height - unit*3);
                path.lineTo(width - unit*2,  height - unit);
                canvas.drawPath(path,paint);

                //Bottom loop
                path.reset();
                // The bottom segments mirror the top ones about the horizontal centre, with every
                // y replaced by height - y, so unit maps to 390 and 2*unit to 380 in the example.
                path.moveTo(width - unit*2, height - unit);
                path.lineTo(width - half/4, height - unit);
                path.lineTo(width - half/4 - unit, height - unit*2);
                path.lineTo(width - half/2, height - unit*2);
                path.lineTo(width - half/2 - unit, height - unit);
                canvas.drawPath(path,paint);

                path.reset();
                path.moveTo(half/2 + unit*2, height - unit*2);
                path.lineTo(half/2 + unit*3, height - unit);
                path.lineTo(width - half/2 - unit*3, height - unit);
                path.lineTo(width - half/2 - unit*2, height - unit*2);
                canvas.drawPath(path,paint);

                path.moveTo(unit*2, height - unit);
                path.lineTo(half/4, height - unit);
                path.lineTo(half/4 + unit, height - unit*2);
                path.lineTo(half/2, height - unit*2);
                path.lineTo(half/2 + unit, height - unit);
                canvas.drawPath(path,paint);

                // Left loop
                path.reset();
                // Mirror of the right side: x is 2*unit and 4*unit rather than width minus those
                // values, so the side steps inward to x = 40 in the example.
                path.moveTo(unit*2, unit);
                path.lineTo(unit*2, unit*3);
                path.lineTo(unit*4, unit*5);
                path.lineTo(unit*4, height - unit*5);
                path.lineTo(unit*2, height - unit*3);
                path.lineTo(unit*2, height - unit);
                canvas.drawPath(path, paint);
                break;
            default:
                super.onDraw(canvas);
                // Sizes are re-read on every draw, so this mode follows layout changes; the stroke
                // width is reset below because unit may have changed.
                width = getWidth();
                height = getHeight();
                unit = width/60;
                half = width/2;

                ViewHelper.setColor(new StringBuilder("#"), label, paint);
                paint.setStrokeWidth(unit / 6);

                // Top loop
                path.reset();
                path.moveTo(unit*2, unit);
                path.lineTo(half/4, unit);
                path.lineTo(half/4 + unit, unit*2);
                path.lineTo(half/2, unit*2);
                path.lineTo(half/2 + unit, unit);
                canvas.drawPath(path,paint);

                path.reset();
                path.moveTo(half/2 + unit*2, unit*2);
                path.lineTo(half/2 + unit*3, unit);
                path.lineTo(width - half/2 - unit*3, unit);
                path.lineTo(width - half/2 - unit*2, unit*2);
                canvas.drawPath(path,paint);

                path.reset();
                path.moveTo(width - unit*2, unit);
                path.lineTo(width - half/4, unit);
                path.lineTo(width - half/4 - unit, unit*2);
                path.lineTo(width - half/2, unit*2);
                path.lineTo(width - half/2 - unit, unit);
                canvas.drawPath(path,paint);

                // Right loop
                path.reset();
                path.moveTo(width - unit*2, unit);
                path.lineTo(width - unit*2, unit*3);
                path.lineTo(width - unit*4, unit*5);
                path.lineTo(width - unit*4, height - unit*5);
                path.lineTo(width - unit*2, height - unit*3);
                path.lineTo(width - unit*2,  height - unit);
                canvas.drawPath(path,paint);

                //Bottom loop
                path.reset();
                path.moveTo(width - unit*2, height - unit);
                path.lineTo(width - half/4, height - unit);
                path.lineTo(width - half/4 - unit, height - unit*2);
                path.lineTo(width - half/2, height - unit*2);
                path.lineTo(width - half/2 - unit, height - unit);
                canvas.drawPath(path,paint);

                path.reset();
                path.moveTo(half/2 + unit*2, height - unit*2);
                path.lineTo(half/2 + unit*3, height - unit);
                path.lineTo(width - half/2 - unit*3, height - unit);
                path.lineTo(width - half/2 - unit*2, height - unit*2);
                canvas.drawPath(path,paint);

                path.moveTo(unit*2, height - unit);
                path.lineTo(half/4, height - unit);
                path.lineTo(half/4 + unit, height - unit*2);
                path.lineTo(half/2, height - unit*2);
                path.lineTo(half/2 + unit, height - unit);
                canvas.drawPath(path,paint);

                // Left loop
                path.reset();
                path.moveTo(unit*2, unit);
                path.lineTo(unit*2, unit*3);
                path.lineTo(unit*4, unit*5);
                path.lineTo(unit*4, height - unit*5);
                path.lineTo(unit*2, height - unit*3);
                path.lineTo(unit*2, height - unit);
                canvas.drawPath(path, paint);
                break;
        }
    }
}
