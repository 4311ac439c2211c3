/*
 * Paints one of three decorative backgrounds, and which one depends on the constructor that ran.
 * Mode 0 is a rounded rectangle with a vertical gradient from black to a half-transparent theme
 * color. Mode 1 is a filled circle with an outlined ring. Mode 2 is a symmetric ornamental frame
 * built from path segments. The constructor fixes mode and stores mode-specific state in shader,
 * and onDraw dispatches on mode to paint with the shared paint, colorHex and unit. setText takes a
 * hex color, not text; it replaces colorHex and asks for a redraw only while the attached flag,
 * kept by the attach and detach callbacks, is true.
 */
package app.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;

import styling.WeatherStyleable;
import app.icons.base.GeometryUtil;
import app.icons.ArcMath;
import androidx.activity.result.ViewHelper;

public final class WeatherIconView extends RelativeLayout implements WeatherStyleable {
    // 0: gradient rounded card, 1: filled and outlined circle, 2: ornamental frame
    public final int mode;
    /**
     * Lets setText invalidate only while the view is in a window; set on attach, cleared on
     * detach.
     */
    public boolean attached;
    public int width, height;
    /**
     * Base length for the corner radius, ring inset, stroke widths and frame offsets; each
     * constructor derives it differently.
     */
    public int unit;
    /**
     * Hex digits without '#', expected as six RRGGBB digits, because drawing prefixes "#" or "#80"
     * (alpha 0x80, about half) before Color.parseColor.
     */
    public String colorHex;
    /**
     * Shared by every shape; onDraw sets style, color and stroke again before shapes because
     * earlier settings carry over.
     */
    public Paint paint;
    // LinearGradient in mode 0, fill color string in mode 1, Path in mode 2
    public Object shader;
    /**
     * Mode 2: unit is a tenth of the height, e.g. height 200 gives unit 20; the Path is allocated
     * once and reused on every draw.
     */
    public WeatherIconView(int width, int height, Context context, String colorHex) {
        super(context);
        mode = 2;
        attached = false;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        unit = height / 10;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing every shape's edges.
        paint = new Paint(1);
        shader = new Path();
    }

    /**
     * Mode 0: color comes from the launcher's theme, and unit is a sixtieth of the width, e.g.
     * width 600 gives unit 10 and a corner radius of 20.
     */
    public WeatherIconView(com.lw.innovativelauncher3.Launcher launcher, int width, int height) {
        super(launcher);
        mode = 0;
        attached = false;
        this.width = width;
        this.height = height;
        colorHex = Launcher.instance.getThemeColor();
        unit = width / 60;
        paint = new Paint(1);
        // Both endpoints sit at x = width, so the gradient runs straight down from opaque black at
        // the top to the color at alpha 0x80 at the bottom.
        shader = new android.graphics.LinearGradient((float)width, 0.0F, (float)width, (float)height, android.graphics.Color.parseColor("#000000"), android.graphics.Color.parseColor((new StringBuilder()).append("#80").append(colorHex).toString()), android.graphics.Shader.TileMode.MIRROR);
    }

    /**
     * Mode 1: shader holds the fill color's hex while colorHex is the ring color; unit is passed
     * in and doubles as the ring's stroke width.
     */
    public WeatherIconView(Context context, int width, int height, String colorHex, String fillColorHex, int unit) {
        super(context);
        mode = 1;
        attached = false;
        this.colorHex = colorHex;
        shader = fillColorHex;
        // Dimensions, unit and paint are assigned only when width or height is nonzero; with both
        // zero they keep their defaults.
        if (width != 0 || height != 0) {
            this.width = width;
            this.height = height;
            this.unit = unit;
            paint = new Paint(1);
            paint.setStrokeWidth(unit);
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }
    /**
     * In every mode this replaces colorHex and requests a redraw if attached.
     */
    @Override
    public final void setText(String color) {
        switch(mode) {
            case 0:
                colorHex = color;
                // The gradient fixes its colors when built, so mode 0 needs a new one for the
                // change to show.
                shader = new LinearGradient((float)width, 0.0F, (float)width, (float)height, Color.parseColor("#000000"), Color.parseColor("#80" + color), Shader.TileMode.MIRROR);
                // A detached view picks up the new color the next time it is drawn.
                if(attached)
                    invalidate();
                break;
            case 1:
                colorHex = color;
                if(attached)
                    invalidate();
                break;
            default:
                colorHex = color;
                if(attached)
                    invalidate();
                break;
        }
    }
    @Override
    public final void onAttachedToWindow() {
        switch(mode) {
            case 0:
                super.onAttachedToWindow();
                // All three modes do the same: attach through the superclass, then mark attached.
                attached = true;
                break;
            case 1:
                super.onAttachedToWindow();
                attached = true;
                break;
            default:
                super.onAttachedToWindow();
                attached = true;
                break;
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        switch(mode) {
            case 0:
                // Cleared before the superclass detaches, the reverse of the attach order.
                attached = false;
                super.onDetachedFromWindow();
                break;
            case 1:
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
     * Each branch draws inside the box (0,0) to (width, height) from the stored fields, not from
     * the view's measured size.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        switch(mode) {
            case 0:
                super.onDraw(canvas);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader((LinearGradient)shader);
                paint.setDither(true);
                paint.setColor(Color.parseColor("#" + colorHex));
                canvas.drawRoundRect(0, 0, width, height, unit * 2, unit * 2, paint);
                return;

            case 1:
                super.onDraw(canvas);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + (String)shader));
                // Fill and ring share the centre and a radius of width/2 - unit; e.g. width 100,
                // unit 4 gives centre (50,50), radius 46. The stroke of width 4 is centred on that
                // circle, so the ring reaches 48 and stays in the box.
                canvas.drawCircle(width / 2F, height / 2F, width / 2F - unit, paint);
                // The second pass reuses the same circle with STROKE so the colorHex outline sits
                // over the fill's edge.
                paint.setColor(Color.parseColor("#" + colorHex));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(width / 2F, height / 2F, width / 2F - unit, paint);
                return;

            // Builds each piece in the one reused Path, resetting it first so earlier shapes are
            // not drawn again. Coordinates use int math, so (height * 3) / 4 truncates.
            default:
                super.onDraw(canvas);
                ((Path)shader).reset();
                paint.setStyle(Paint.Style.FILL);
                // Filled pieces use colorHex at alpha 0x80; the stroked lines later use it opaque.
                paint.setColor(Color.parseColor("#80" + colorHex));
                ((Path)shader).moveTo(unit * 2, unit);
                ((Path)shader).lineTo(unit, unit * 2);
                ((Path)shader).lineTo(unit, height / 2);
                ((Path)shader).lineTo(unit * 2, (height / 2) + unit);
                ((Path)shader).lineTo(unit * 2, unit);
                // Left bar: with height 200 and unit 20 the points are (40,20), (20,40), (20,100),
                // (40,120), a slanted strip between x 20 and 40.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#80" + colorHex));
                ((Path)shader).moveTo(width - (unit * 2), unit);
                ((Path)shader).lineTo(width - unit, unit * 2);
                ((Path)shader).lineTo(width - unit, height / 2);
                ((Path)shader).lineTo(width - (unit * 2), (height / 2) + unit);
                ((Path)shader).lineTo(width - (unit * 2), unit);
                // The right bar mirrors the left, with each x replaced by width minus it.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                ((Path)shader).moveTo(unit * 4, (height * 3) / 4);
                ((Path)shader).lineTo(width / 6, (height * 3) / 4);
                ((Path)shader).lineTo((width / 6) - (unit / 2), ((height * 3) / 4) + (unit / 2));
                ((Path)shader).lineTo((unit * 9) / 2, ((height * 3) / 4) + (unit / 2));
                ((Path)shader).lineTo(unit * 4, (height * 3) / 4);
                // A thin sliver at three-quarter height from x = 4 * unit to width / 6, half a
                // unit deep; it is still filled because the FILL style set for the right bar
                // carries over.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                ((Path)shader).moveTo(width - (unit * 4), (height * 3) / 4);
                ((Path)shader).lineTo(width - (width / 6), (height * 3) / 4);
                ((Path)shader).lineTo((width - (width / 6)) + (unit / 2), ((height * 3) / 4) + (unit / 2));
                ((Path)shader).lineTo(GeometryUtil.scaledOffset(unit, 9, 2, width), ((height * 3) / 4) + (unit / 2));
                ((Path)shader).lineTo(width - (unit * 4), (height * 3) / 4);
                // The right-hand sliver, mirrored about the vertical centre line.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                paint.setStyle(Paint.Style.STROKE);
                // Integer division: a unit below 6 gives stroke width 0, which Android draws as a
                // one-pixel hairline.
                paint.setStrokeWidth(unit / 6);
                paint.setColor(Color.parseColor("#" + colorHex));
                ((Path)shader).moveTo(unit * 2, unit);
                ((Path)shader).lineTo(unit * 2, (height / 2) + unit);
                ((Path)shader).lineTo(unit * 4, (height * 3) / 4);
                ((Path)shader).lineTo(width / 6, (height * 3) / 4);
                ((Path)shader).lineTo(width / 6, (height * 3) / 4);
                ((Path)shader).lineTo((width / 6) + unit, ArcMath.scaledPosition(height, 3, 4, unit));
                ((Path)shader).lineTo((width / 4) + (unit * 3), ArcMath.scaledPosition(height, 3, 4, unit));
                ((Path)shader).lineTo((width / 4) + (unit * 4), (height * 3) / 4);
                ((Path)shader).lineTo(width / 4, (height * 3) / 4);
                ((Path)shader).lineTo((width / 4) + unit, ((height * 3) / 4) + unit);
                ((Path)shader).lineTo((width / 3) + (unit * 3), ((height * 3) / 4) + unit);
                ((Path)shader).lineTo((width / 3) + (unit * 4), height);
                // The left outline runs down the bar's inner edge and across the three-quarter
                // line, then steps down to the bottom edge at x = width/3 + 4 * unit.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(unit / 6);
                paint.setColor(Color.parseColor("#" + colorHex));
                ((Path)shader).moveTo(width - (unit * 2), unit);
                ((Path)shader).lineTo(width - (unit * 2), (height / 2) + unit);
                ((Path)shader).lineTo(width - (unit * 4), (height * 3) / 4);
                ((Path)shader).lineTo(width - (width / 6), (height * 3) / 4);
                ((Path)shader).lineTo(width - (width / 6), (height * 3) / 4);
                ((Path)shader).lineTo((width - (width / 6)) - unit, ArcMath.scaledPosition(height, 3, 4, unit));
                ((Path)shader).lineTo((width - (width / 4)) - (unit * 3), ArcMath.scaledPosition(height, 3, 4, unit));
                ((Path)shader).lineTo((width - (width / 4)) - (unit * 4), (height * 3) / 4);
                ((Path)shader).lineTo(width - (width / 4), (height * 3) / 4);
                ((Path)shader).lineTo((width - (width / 4)) - unit, ((height * 3) / 4) + unit);
                ((Path)shader).lineTo((width - (width / 3)) - (unit * 3), ((height * 3) / 4) + unit);
                ((Path)shader).lineTo((width - (width / 3)) - (unit * 4), height);
                // The right outline mirrors the left, ending on the bottom edge at width - width/3
                // - 4 * unit.
                canvas.drawPath((Path)shader, paint);
                ((Path)shader).reset();
                ((Path)shader).moveTo((width / 4) + (unit * 6), ((height * 3) / 4) + (unit / 2));
                ((Path)shader).lineTo((width / 4) + (unit * 5), ((height * 3) / 4) - (unit / 2));
                ((Path)shader).lineTo(ViewHelper.addScaledOffset(unit, 7, 2, width / 3), ((height * 3) / 4) - (unit / 2));
                ((Path)shader).lineTo((width / 3) + (unit * 5), ((height * 3) / 4) + (unit * 2));
                ((Path)shader).lineTo((width - (width / 3)) - (unit * 5), ((height * 3) / 4) + (unit * 2));
                ((Path)shader).lineTo(GeometryUtil.scaledOffset(unit, 7, 2, width - (width / 3)), ((height * 3) / 4) - (unit / 2));
                ((Path)shader).lineTo((width - (width / 4)) - (unit * 5), ((height * 3) / 4) - (unit / 2));
                ((Path)shader).lineTo((width - (width / 4)) - (unit * 6), ((height * 3) / 4) + (unit / 2));
                // The style is still STROKE from the outlines, so this last shape, spanning the
                // middle and dipping two units below the three-quarter line, is drawn as an
                // outline.
                canvas.drawPath((Path)shader, paint);
                return;
        }
    }
}
