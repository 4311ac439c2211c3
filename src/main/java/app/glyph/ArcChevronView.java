/*
 * Strokes either an open arc or a pair of bent bars, with the stroke color taken from label as hex
 * text through ViewHelper.setColor and a "#" prefix. The constructor fixes all geometry once, per
 * kind. Kind 1 gets a Path that is rebuilt on every draw, and any other kind gets a RectF oval set
 * at construction. setText stores a new label and redraws only while attached, while setTypeface
 * and refresh do nothing.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import styling.WeatherStyleable;
import androidx.activity.result.ViewHelper;

public final class ArcChevronView extends RelativeLayout implements WeatherStyleable {

	public final int kind;
	public final int width;
	public final int height;
	/**
	 * Holds a RectF for kinds other than 1 and a Path for kind 1; onDraw casts it by the same kind
	 * test, so the two must stay in step.
	 */
	public final Object shape;
	public final int centerX;
	public final int centerY;
	public final int radius;
	public String label;
	public final Paint paint;
	public final int unit;
	public boolean attached = false;

	public ArcChevronView(final int width, final int height, final int kind, final Context context, final String label) {
		super(context);
		this.kind = kind;
		if (kind != 1) {
			this.attached = false;
			this.width = width;
			this.height = height;
			this.label = label;
			this.shape = new RectF();
			this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// For width 200 this gives unit 20, centerX 100, radius 100 - 10 = 90 and stroke width
			// 5.
			this.unit = width / 10;
			this.centerX = width / 2;
			this.centerY = height / 2;
			this.radius = centerX - unit / 2;

			this.paint.setStrokeWidth(unit / 4);
			this.paint.setStyle(Paint.Style.STROKE);

			final RectF ovalBB = (RectF) this.shape;
			// The oval is centred at y = height - centerY / 3, e.g. height 120 gives 100, so with
			// radius 90 it spans y 10 to 190 and reaches past the bottom edge.
			ovalBB.set(centerX - radius, height - centerY / 3  - radius,
					centerX + radius, height - centerY / 3 + radius);
			return;
		}
		this.width = width;
		this.height = height;
		this.label = label;
		this.unit = height / 14;
		// Here radius only sets the stroke width, e.g. width 500 gives radius 10 and stroke 2.
		this.radius = width / 50;
		this.centerX = width / 2;
		this.centerY = height / 2;
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		this.paint.setStrokeWidth(radius / 5);
		this.paint.setStyle(Paint.Style.STROKE);
		this.shape = new Path();
	}

	@Override
	public final void setText(final String text) {
		switch (kind) {
			case 0: {
				this.label = text;
				if (attached) {
					invalidate();
				}
				break;
			}
			default: {
				this.label = text;
				if (attached) {
					invalidate();
				}
				break;
			}
		}
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void onAttachedToWindow() {
		switch (kind) {
			case 0: {
				super.onAttachedToWindow();
				attached = true;
				break;
			}
			default: {
				super.onAttachedToWindow();
				attached = true;
				break;
			}
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		switch (kind) {
			case 0: {
				attached = false;
				super.onDetachedFromWindow();
				break;
			}
			default: {
				attached = false;
				super.onDetachedFromWindow();
				break;
			}
		}
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		// Kind 1 draws the sashes; every other kind was built as an arc.
		switch (kind == 1 ? 1 : 0) {
			case 0: {
				super.onDraw(canvas);
				// Draw arc
				ViewHelper.setColor(new StringBuilder("#"), label, paint);
				// Angles run clockwise from three o'clock, so starting at 165° and sweeping 210°
				// ends at 15°, passing over the top and leaving a 150° gap at the bottom;
				// useCenter false keeps it an open curve.
				canvas.drawArc((RectF) shape, 165, 210, false, paint);
				break;
			}
			default: {
				// Each bar runs flat in from the edge, slants over 3 units toward the middle, runs
				// flat and slants back; e.g. width 400 and height 140 give unit 10 and top points
				// (0,10), (50,10), (80,35), (320,35), (350,10), (400,10), with the bottom bar
				// mirrored from the bottom edge.
				super.onDraw(canvas);
				// top sash
				ViewHelper.setColor(new StringBuilder("#"), label, paint);
				((Path) shape).reset();
				((Path) shape).moveTo(0,     unit);
				((Path) shape).lineTo(centerX / 4, unit);
				((Path) shape).lineTo(centerX / 4 + unit * 3, centerY / 2);
				((Path) shape).lineTo(width - centerX / 4 - unit * 3, centerY / 2);
				((Path) shape).lineTo(width - centerX / 4,     unit);
				((Path) shape).lineTo(width,     unit);
				// Drawn before the reset below, since both bars share the one Path.
				canvas.drawPath((Path) shape, paint);

				// bottom sash
				((Path) shape).reset();
				((Path) shape).moveTo(0,     height - unit);
				((Path) shape).lineTo(centerX / 4, height - unit);
				((Path) shape).lineTo(centerX / 4 + unit * 3, height - centerY / 2);
				((Path) shape).lineTo(width - centerX / 4 - unit * 3, height - centerY / 2);
				((Path) shape).lineTo(width - centerX / 4, height - unit);
				((Path) shape).lineTo(width,     height - unit);
				canvas.drawPath((Path) shape, paint);

				break;
			}
		}
	}

}
