/*
 * Draws a 120° gauge across the top of a circle as three concentric arcs from 210° to 330°: a thin
 * outer stroke, a thick translucent glow and a thin inner stroke, plus short opaque ticks at both
 * ends of the glow ring. onDraw reads centerX, centerY, radius, strokeWidth, paint and bounds, so
 * they must be set before the first draw. setText stores the color text and redraws only while
 * attached.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import styling.WeatherStyleable;
import androidx.activity.result.ViewHelper;

/**
 * Draws a gauge arc in the color given as hex text.
 */
public final class ArcGaugeView extends RelativeLayout implements WeatherStyleable {

	public int centerX;
	public int centerY;
	public float angle;
	public int radius;
	public String text;
	public Paint paint;
	public RectF bounds;
	public int innerRadius;
	public int strokeWidth;
	public boolean attached;

	@Override
	public final void setText(String text) {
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
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		ViewHelper.setColor(new StringBuilder("#"), text, paint);

		// draw the outer stroke
		paint.setStrokeWidth(strokeWidth / 4);
		paint.setStyle(Paint.Style.STROKE);
		bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		canvas.drawArc(bounds, 210, 120, false, paint);

		// add "glow"
		paint.setColor(Color.parseColor("#4D" + text));
		// The glow color just set puts 4D in front as alpha, 77 of 255 or about 30%, so text must
		// be bare six-digit hex for parseColor to accept it.
		paint.setStrokeWidth(strokeWidth * 2);
		// Each ring steps in by strokeWidth, e.g. radius 100 and strokeWidth 8 put the glow at 92
		// and the inner stroke at 84.
		innerRadius = radius - strokeWidth;
		bounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
		canvas.drawArc(bounds, 210, 120, false, paint);

		// mark both ends of the arc
		ViewHelper.setColor(new StringBuilder("#"), text, paint);
		angle = 210;
		// Two 1° arcs at 210° and 330° on the glow ring, drawn thick and opaque, mark the ends.
		for (int i = 0; i <= 1; i++) {
			canvas.drawArc(bounds, angle, 1, false, paint);
			angle += 120;
		}

		// draw the inner stroke
		paint.setStrokeWidth(strokeWidth / 4);
		innerRadius = innerRadius - strokeWidth;
		bounds.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
		canvas.drawArc(bounds, 210, 120, false, paint);

		paint.setStrokeWidth(strokeWidth * 2);
	}

	public ArcGaugeView(final Context context) {
		super(context);
	}

}
