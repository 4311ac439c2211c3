/*
 * Draws a localized add-note string in white along a horizontal line through the middle of the
 * view, sized from its height. refresh loads the string from resources and setTypeface stores the
 * face, and each redraws at once only while attached. onDraw reads context, width, height,
 * textPaint and notePath, so these must be assigned before refresh or the first draw.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.R;

import styling.WeatherStyleable;

public final class AddNoteView extends RelativeLayout implements WeatherStyleable {

	public Context context;
	public int width;
	public int height;
	public TextPaint textPaint;
	public Typeface typeface;
	public Path notePath;
	public String note;
	public boolean attached;


	@Override
	public final void setText(final String text) {
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
		this.typeface = typeface;
		if (attached) {
			invalidate();
		}
	}

	@Override
	public final void refresh() {
		note = context.getResources().getString(R.string.addnote);
		if (attached) {
			invalidate();
		}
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
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);
		// Text size is 40% of the height, e.g. height 100 gives 40 px.
		textPaint.setTextSize(height * 40 / 100f);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setTypeface(typeface);
		notePath.reset();
		// The line starts one twentieth of the width in, e.g. x 10 for width 200, at half height.
		notePath.moveTo(width / 20f, height / 2f);
		notePath.lineTo(width, height / 2f);
		// The 20% vertical offset drops the baseline below the midline, e.g. height 100 puts it at
		// 50 + 20 = 70.
		canvas.drawTextOnPath(note, notePath, 0, height * 20 / 100f, textPaint);
	}

	public AddNoteView(Context context) {
		super(context);
	}
}
