/*
 * Draws one of several path figures on a RelativeLayout, chosen by the variant given to the single
 * constructor and kept in mode. The constructor sizes everything from the given width and height,
 * and for variants 2 and 3 it also builds an octagon path once. onDraw either reuses that path or
 * rebuilds a figure on each call, after passing the label to ViewHelper.setColor. The two switches
 * group modes differently: mode 0 and unlisted modes take the constructor's default branch, while
 * mode 3 and unlisted modes take onDraw's default branch.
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

public final class ShapeView extends RelativeLayout implements WeatherStyleable {

    // Selects which shape is set up and drawn
    public final int mode;
    public boolean attached;

    public final Paint paint;
    public final Path path;

    /**
     * All are final, so each constructor branch must assign every one; unit is height/14 except in
     * mode 1, where it is width/10.
     */
    public final int width, height, unit, halfWidth, halfHeight;
    public String label;

    public ShapeView(int viewWidth, int viewHeight, int variant, Context context, String pattern){
        super(context);
        mode = variant;

        switch (mode){
            default:
                label = "00FF00";

                attached = false;
                width = viewWidth;
                height = viewHeight;

                // Example: a height of 140 gives unit 10. This branch sets no stroke width or
                // style; mode 0 sets both on every draw.
                unit = height/14;

                halfWidth = width/2;
                halfHeight = height/2;

                label = pattern;

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                path = new Path();
                break;
            case 2:
                attached = false;

                width = viewWidth;
                height = viewHeight;

                unit = height/14;

                halfWidth = width/2;
                halfHeight = height/2;

                label = pattern;

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                path = new Path();

                paint.setStrokeWidth(unit / 4);
                paint.setStyle(Paint.Style.STROKE);

                // Built once because the sizes are final. For 140 x 140 (unit 10, halves 70) it
                // runs (10,60), (60,10), (80,10), (130,60), (130,80), (80,130), (60,130), (10,80)
                // and back to (10,60), with a flat side two units long at the middle of each edge.
                path.reset();
                path.moveTo(unit, halfHeight - unit);
                path.lineTo(halfWidth - unit, unit);
                path.lineTo(halfWidth + unit, unit);
                path.lineTo(width - unit, halfHeight - unit);
                path.lineTo(width - unit, halfHeight + unit);
                path.lineTo(halfWidth + unit, height - unit);
                path.lineTo(halfWidth - unit, height - unit);
                path.lineTo(unit, halfHeight + unit);
                path.lineTo(unit, halfHeight - unit);
                break;
            case 3:
                attached = false;

                width = viewWidth;
                height = viewHeight;

                label = pattern;

                unit = height/14;

                halfWidth = width/2;
                halfHeight = height/2;

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                path = new Path();

                // Same octagon as mode 2, but no style is set here; onDraw's default branch sets
                // FILL and then STROKE on every draw.
                paint.setStrokeWidth(unit / 4);

                path.reset();
                path.moveTo(unit, halfHeight - unit);
                path.lineTo(halfWidth - unit, unit);
                path.lineTo(halfWidth + unit, unit);
                path.lineTo(width - unit, halfHeight - unit);
                path.lineTo(width - unit, halfHeight + unit);
                path.lineTo(halfWidth + unit, height - unit);
                path.lineTo(halfWidth - unit, height - unit);
                path.lineTo(unit, halfHeight + unit);
                path.lineTo(unit, halfHeight - unit);
                break;
            // attached is not assigned here and keeps the field default, false. Example: a width
            // of 100 gives unit 10 and a stroke width of 10/2 = 5.
            case 1:
                width = viewWidth;
                height = viewHeight;

                label = pattern;

                unit = width / 10;

                halfWidth = width / 2;
                halfHeight = height / 2;

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStrokeWidth(unit / 2);
                path = new Path();
                break;
        }
    }

    /**
     * Ignored, because only paths are drawn.
     */
    @Override public final void setTypeface(Typeface typeface) {}

    @Override
    public final void setText(String newLabel) {
        switch (mode){
            case 0:
                label = newLabel;
                if(attached) invalidate();
                break;
            case 1:
                label = newLabel;
                if(attached) invalidate();
                break;
            case 2:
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
     * In every mode, attached is set after the superclass attaches and cleared before the
     * superclass detaches.
     */
    @Override public final void onAttachedToWindow() {
        switch (mode){
            case 0:
                super.onAttachedToWindow();
                attached = true;
                break;
            case 1:
                super.onAttachedToWindow();
                attached = true;
                break;
            case 2:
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
        switch (mode){
            case 0:
                attached = false;
                super.onDetachedFromWindow();
                break;
            case 1:
                attached = false;
                super.onDetachedFromWindow();
                break;
            case 2:
                attached = false;
                super.onDetachedFromWindow();
                break;
            default:
                attached = false;
                super.onDetachedFromWindow();
                break;
        }
    }

    @Override public final void onDraw(Canvas canvas) {
        switch (mode){
            case 0:
                super.onDraw(canvas);
                ViewHelper.setColor(new StringBuilder("#"), label, paint);
                // Stroke width and style are set on each draw because this mode's constructor
                // branch leaves them unset. For 140 x 140 (unit 10) the outer chevron runs
                // (10,60), (60,10), (80,10), (130,60), in to (120,80), up to the apex (70,30),
                // down to (20,80) and back to (10,60).
                paint.setStrokeWidth(unit / 4);
                paint.setStyle(Paint.Style.STROKE);

                path.reset();
                path.moveTo(unit, halfHeight - unit);
                path.lineTo(halfWidth - unit, unit);
                path.lineTo(halfWidth + unit, unit);
                path.lineTo(width - unit, halfHeight - unit);
                path.lineTo(width - unit*2, halfHeight + unit);
                path.lineTo(halfWidth, unit * 3);
                path.lineTo(unit*2, halfHeight + unit);
                path.lineTo(unit, halfHeight - unit);
                canvas.drawPath(path, paint);

                // Inner chevron (40,80), (70,50), (100,80), followed by a stem from (70,60) down
                // to (70,100).
                path.reset();
                path.moveTo(unit*4, halfHeight + unit);
                path.lineTo(halfWidth, unit * 5);
                path.lineTo(width - unit*4, halfHeight + unit);
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(halfWidth, unit * 6);
                path.lineTo(halfWidth, halfHeight + unit * 3);
                canvas.drawPath(path, paint);

                break;
            case 1:
                super.onDraw(canvas);
                ViewHelper.setColor(new StringBuilder("#"), label, paint);

                // STROKE is set again on each draw because the FILL set below stays on the shared
                // paint into the next call.
                paint.setStyle(Paint.Style.STROKE);

                // Outline along the left edge for 100 x 200 (unit 10, halves 50 and 100): (0,0),
                // (25,20), (25,180), (0,200) and back to (0,0).
                path.reset();
                path.moveTo(0, 0);
                path.lineTo(halfWidth/2, unit * 2);
                path.lineTo(halfWidth/2, height - unit * 2);
                path.lineTo(0, height);
                path.lineTo(0, 0);
                canvas.drawPath(path, paint);

                paint.setStyle(Paint.Style.FILL);

                // Filled triangle pointing right at the view's centre: (50,80), (70,100), (50,120)
                // in the same example.
                path.reset();
                path.moveTo(halfWidth, halfHeight - unit * 2);
                path.lineTo(halfWidth + unit * 2, halfHeight);
                path.lineTo(halfWidth, halfHeight + unit * 2);
                path.lineTo(halfWidth, halfHeight - unit * 2);
                canvas.drawPath(path, paint);

                break;
            case 2:
                super.onDraw(canvas);
                ViewHelper.setColor(new StringBuilder("#"), label, paint);

                // Draws the octagon built in the constructor, using the stroke settings applied
                // there.
                canvas.drawPath(path, paint);
                break;
            default:
                super.onDraw(canvas);
                // Two passes over the same path: a FILL after setColor with a builder seeded with
                // "#4D", then a STROKE after a second call seeded with "#", so the outline lies on
                // top of the fill.
                ViewHelper.setColor(new StringBuilder("#4D"), label, paint);

                paint.setStyle(Paint.Style.FILL);

                canvas.drawPath(path, paint);

                ViewHelper.setColor(new StringBuilder("#"), label, paint);

                paint.setStyle(Paint.Style.STROKE);

                canvas.drawPath(path, paint);
                break;
        }
    }
}
