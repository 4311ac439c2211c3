/*
 * Shows the current hour and minute as "hh : mm" along a path, with the am/pm marker drawn half a
 * line lower. refreshTime reads the system clock and the device's 12/24-hour setting into the
 * three text fields, and onDraw only draws them. Attaching posts a RefreshTask tagged 19 to run
 * 350 ms later. paint, path, typeface and lineHeight must be set before the first draw.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import clock.TimeStyleable;

import java.util.Calendar;

public final class ClockView extends RelativeLayout implements TimeStyleable {

	public static final int DEFAULT_STYLE = 0;
	public Context context;
	public Calendar calendar;
	public String timeFormat;
	public String hourText;
	public String minuteText;
	public String amPmText;
	public Paint paint;
	public Typeface typeface;
	public Path path;
	public float lineHeight;
	public float lineSpacing;

	public boolean attached;

	public final void refreshTime() {
		// The Calendar is created once and reset to the current time on each call.
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		calendar.setTimeInMillis(System.currentTimeMillis());
		if (DateFormat.is24HourFormat(context)) {
			timeFormat = "HH";
			// In 24-hour mode the marker is empty, so the second draw call puts nothing on screen.
			amPmText = "";
		} else {
			timeFormat = "hh";
			amPmText = (String) DateFormat.format("aa", calendar);
		}
		hourText   = (String) DateFormat.format(timeFormat, calendar);
		minuteText = (String) DateFormat.format("mm", calendar);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		new Handler().postDelayed(new androidx.activity.RefreshTask(this, 19), 350L);
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		paint.setTypeface(typeface);
		canvas.drawTextOnPath(hourText + " : " + minuteText, path, 0, 0, paint);
		// E.g. lineHeight 40 puts the marker baseline 20 px below the path.
		canvas.drawTextOnPath(amPmText, path, 0, lineHeight / 2f, paint);
	}

	public ClockView(final Context context) {
		super(context);
	}

}
