/*
 * The constructor stores kind and the Preferences source, builds the paint and path through
 * initialize, and installs a SliderTouchListener in mode 2 for kind 1 and mode 1 for any other
 * kind. Attaching posts a RefreshTask 350 ms later, tagged 20 for kind 0 and 21 otherwise, and
 * refresh reloads text through loadText and redraws only while attached. Every other kind switch
 * runs the same code in both branches, so kind changes only the text source, the task tag and the
 * listener mode. setColorHex and loadLabels do nothing.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.R;

import theme.StyleListener;
import app.common.Preferences;
import app.widget.SliderTouchListener;

/**
 * Draws a single line of white, centred text along a line three quarters of the way down the view.
 * Kind 0 shows the stored temperature condition, and any other kind shows a status string. The
 * text starts empty until refresh runs.
 */
public final class TouchTextView extends RelativeLayout implements StyleListener {

	public final int kind;

	@Override
	public final void setColorHex(final  String text) {
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
		switch (kind) {
			case 0:
				this.typeface = typeface;
				if (attached) {
					invalidate();
				}
				break;
			default:
				this.typeface = typeface;
				if (attached) {
					invalidate();
				}
				break;
		}
	}

	@Override
	public final void loadLabels() {
	}

	public float strokeMargin;
	public Paint paint;
	public Path path;
	public Typeface typeface;
	public int unit;
	public String text = "";
	public boolean attached = false;
	public final Preferences stringProvider;

	public final void initialize(final int w,
	                        final int h,
	                        final Typeface typeface) {
		switch (kind) {
			case 0:

				// Paint and path are built only when w or h is non-zero; with both zero they stay
				// null, so the view needs a size before it is drawn.
				if ((w != 0) || (h != 0)) {
					// Text size is 4 units of one sixtieth of the width, e.g. w 600 gives unit 10
					// and 40 px text, while w below 60 gives size 0.
					unit = w/60;
					this.typeface = typeface;
					paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setColor(Color.WHITE);            // interior color white
					paint.setStyle(Paint.Style.FILL);  // just fill
					paint.setTextSize(unit * 4);
					// Centre alignment on a path that spans the full width places the text around
					// w / 2.
					paint.setTextAlign(Paint.Align.CENTER);
					path = new Path();                    // used to write the long line
					// h * 3 / 4 uses integer arithmetic, e.g. h 101 gives 75.
					path.moveTo(0f, h * 3 / 4);        // start at left
					path.lineTo(w, h * 3 / 4);         // draw to right
				}
				break;
			default:
				if ((w != 0) || (h != 0)) {
					unit = w/60;
					this.typeface = typeface;
					paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setColor(Color.WHITE);            // interior color white
					paint.setStyle(Paint.Style.FILL);  // just fill
					paint.setTextSize(unit * 4);
					paint.setTextAlign(Paint.Align.CENTER);
					path = new Path();                    // used to write the long line
					path.moveTo(0f, h * 3 / 4);        // start at left
					path.lineTo(w, h * 3 / 4);         // draw to right
				}
				break;
		}
	}

	@Override
	public final void onAttachedToWindow() {
		switch (kind) {
			case 0:
				super.onAttachedToWindow();
				attached = true;
				new Handler().postDelayed(new androidx.activity.RefreshTask(this, 20), 350L);
				break;
			default:
				super.onAttachedToWindow();
				attached = true;
				new Handler().postDelayed(new androidx.activity.RefreshTask(this, 21), 350L);
				break;
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		switch (kind) {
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

	public final void loadText() {
		switch (kind) {
			case 0:
				// Falls back to "Clear" when the preference has no value.
				text = stringProvider.getString(R.string.pref_key__temp_condition, "Clear");
				break;
			default:
				text = stringProvider.getStatusText();
				break;
		}
	}

	@Override
	public final void refresh() {
		switch (kind) {
			case 0:
				this.loadText();
				if (attached) {
					invalidate();
				}
				break;
			default:
				this.loadText();
				if (attached) {
					invalidate();
				}
				break;
		}
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		switch (kind) {
			case 0:
				super.onDraw(canvas);
				// Draw the text on canvas
				paint.setTypeface(typeface);
				// Zero offsets put the baseline on the path itself.
				canvas.drawTextOnPath(text, path, 0, 0, paint);
				break;
			default:
				super.onDraw(canvas);
				// Draw the text on canvas
				paint.setTypeface(typeface);
				canvas.drawTextOnPath(text, path, 0, 0, paint);
				break;
		}
	}

	public static final int DEFAULT_STATE = 0;

	public TouchTextView(final Context context,
	                     final int w,
	                     final int h,
	                     final Typeface typeface,
	                     final Preferences stringProvider,
	                     final int kind) {
		super(context);

		this.kind = kind;
		// The field initializers already set text to "" and attached to false, so both constructor
		// branches leave the same state apart from the listener mode.
		if (kind != 1) {
			this.text = "";
			this.attached = false;
			this.stringProvider = stringProvider;

			initialize(w, h, typeface);
			this.setOnTouchListener(new SliderTouchListener(this, context, w, h, 1));
			return;
		}
		this.stringProvider = stringProvider;

		initialize(w, h, typeface);
		this.setOnTouchListener(new SliderTouchListener(this, context, w, h, 2));
	}
}
