/*
 * Draws an analog clock face: a ring sized to the smaller view dimension, four triangular quarter
 * markers, hour, minute and second hands each with a short stub, and a layered pivot at the
 * center. Each onDraw reads the current time through getSecondsInDegree, which fills the shared
 * angleBuffer. initFormats must run first, or every hand stays at 0 degrees. Text passed to
 * setText is kept in caption and handed to ViewHelper.setColor for the ring and pivot color, and a
 * redraw is requested only while attached. Attaching creates a Handler and a RefreshTask bound to
 * this view and runs it at once.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.icons.base.GeometryUtil;
import styling.WeatherStyleable;
import androidx.activity.result.ViewHelper;

public final class AnalogClockView extends RelativeLayout implements WeatherStyleable {
    /**
     * Integer dial center; every marker, hand and pivot position is computed relative to this and
     * centerYInt.
     */
    public int centerXInt;

    public int centerYInt;

    public Paint clearPaint;

    public int extraPadding;

    /**
     * After each draw this refers to the same array as angleBuffer, because getSecondsInDegree
     * returns that field itself rather than a copy.
     */
    public float[] handAngles;

    /**
     * Three-slot array rewritten by every getSecondsInDegree call; it must hold at least three
     * elements before the first draw.
     */
    public float[] angleBuffer;

    public Handler handler;

    public Paint hourPaint;

    public SimpleDateFormat hoursFormat;

    public Paint minutePaint;

    public SimpleDateFormat minutesFormat;

    /**
     * Size unit for the center pivot that also shortens the ring radius, the marker depth and
     * every hand length, so a larger value gives shorter hands.
     */
    public int pivotRadius;

    /**
     * Recomputed at the start of every draw from the view size, so that all marker and hand math
     * in one pass uses the same value.
     */
    public int radius;

    public Paint secondPaint;

    public SimpleDateFormat secondsFormat;

    public Paint tickPaint;

    /**
     * Created and run on each attach with this view and the value 18; its behaviour is defined
     * inside RefreshTask.
     */
    public androidx.activity.RefreshTask tickRunnable;

    public Paint strokePaint;

    /**
     * Written by ClockWidgetAction on each press, before its bounds check, so positions outside
     * the widget are stored too.
     */
    public float touchX;

    public int viewHeight;

    public int viewWidth;

    public int seconds;

    public int minutes;

    /**
     * Scratch angle in radians, reused for every marker corner and every hand within one draw.
     */
    public double handAngle;

    public float centerX;

    public float centerY;

    public float tipX;

    /**
     * The six handStart, handMid and handEnd fields hold the three corners of whichever quarter
     * marker is being built, and they are overwritten for each of the four markers.
     */
    public float handStartX;

    public float handStartY;

    public float handMidX;

    public float handMidY;

    public float handEndX;

    public float handEndY;

    public Path handPath;

    /**
     * Static, so every instance shares the most recently sampled time; each getSecondsInDegree
     * call overwrites it.
     */
    public static Date lastUpdate;

    /**
     * attached and detached are flipped together on attach and detach; setText checks attached so
     * that it never invalidates a view that is not in a window.
     */
    public boolean attached;

    public boolean detached;

    /**
     * Set through setText and read only by ViewHelper.setColor when the ring and inner pivot are
     * colored.
     */
    public String caption;

    public AnalogClockView(Context context) {
        super(context);
    }

    // Returns the angles in degrees: [0] seconds, [1] minutes, [2] hours.
    private float[] getSecondsInDegree() {
        // The three slots are zeroed first, so a call made before initFormats returns all zeros
        // rather than the previous frame's angles.
        lastUpdate = Calendar.getInstance().getTime();
        angleBuffer[0] = 0.0F;
        angleBuffer[1] = 0.0F;
        angleBuffer[2] = 0.0F;
        if (this.secondsFormat != null && this.minutesFormat != null && this.hoursFormat != null) {
            // All three fields are parsed from one Date sample, so they are consistent within a
            // frame. The "hh" pattern yields 01 to 12, so 12 o'clock gives 360 degrees, the same
            // position as 0.
            this.seconds = Integer.parseInt(this.secondsFormat.format(lastUpdate));
            this.minutes = Integer.parseInt(this.minutesFormat.format(lastUpdate));
            int k = Integer.parseInt(this.hoursFormat.format(lastUpdate));
            int i = this.seconds;
            int j = this.minutes;
            // Each hand also creeps with the next smaller unit. At 3:15:30 the slots become 180,
            // 0.1*30 + 6*15 = 93 and 0.5*15 + 30*3 = 97.5 degrees.
            angleBuffer[0] = (i * 6);
            angleBuffer[1] = (i * 0.1F) + (j * 6);
            angleBuffer[2] = (j * 0.5F) + (k * 30);
        }
        return this.angleBuffer;
    }

    @Override
    public final void setText(String caption) {
        this.caption = caption;
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    /**
     * Each pattern formats exactly one unit as two digits, for example "07" at seven minutes,
     * which Integer.parseInt in getSecondsInDegree turns into 7.
     */
    public final void initFormats() {
        this.secondsFormat = new SimpleDateFormat("ss", Locale.getDefault());
        this.minutesFormat = new SimpleDateFormat("mm", Locale.getDefault());
        this.hoursFormat = new SimpleDateFormat("hh", Locale.getDefault());
    }

    @Override
    public final void onAttachedToWindow() {
        this.detached = false;
        super.onAttachedToWindow();
        this.attached = true;
        // A new Handler is created on every attach and bound to the looper of the calling thread,
        // which for attach callbacks is the UI thread.
        this.handler = new Handler();
        this.tickRunnable = new androidx.activity.RefreshTask(this, 18);
        // run is called directly, so it executes synchronously inside the attach callback rather
        // than being posted to the handler first.
        this.tickRunnable.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the two flags change on detach; from here on, setText stores the caption without
        // invalidating.
        this.detached = true;
        this.attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.clearPaint.setColor(Color.TRANSPARENT);
        // The ring fits the smaller dimension minus half the pivot, using integer division. A
        // 300x400 view with pivotRadius 10 gives 150 - 5 = 145.
        if (this.viewWidth < this.viewHeight) {
            this.radius = this.viewWidth / 2 - this.pivotRadius / 2;
        } else {
            this.radius = this.viewHeight / 2 - this.pivotRadius / 2;
        }
        // Time is sampled once per draw, so all three hands show the same instant.
        this.handAngles = getSecondsInDegree();
        // The ring stroke is pivotRadius/3 in integer division, so any pivotRadius below 3 gives
        // width 0, which Android draws as a one-pixel hairline.
        this.strokePaint.setStrokeWidth(this.pivotRadius / 3);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The color is reapplied on every draw so that a caption set through setText since the
        // last frame takes effect; it is also needed because the pivot step sets the color to
        // black.
        ViewHelper.setColor(new StringBuilder("#"), this.caption, this.strokePaint);

        canvas.drawCircle(this.centerXInt, this.centerYInt, radius, strokePaint);
        // FILL from here makes the marker triangles solid, because a filled Path is closed
        // implicitly between its last and first points.
        this.strokePaint.setStyle(Paint.Style.FILL);
        // Triangular markers at the four quarter positions of the dial
        handAngle = 4.799655442984406D;
        // Each marker has two base corners on the ring, at angles just either side of the quarter
        // angle, and an apex at the quarter angle pulled inward by 2*pivotRadius. With radius 145
        // and pivotRadius 10, the apex sits 125 from the center.
        handStartX = (float) Math.cos(4.799655442984406D) * radius + this.centerXInt;
        handStartY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        handAngle = 4.71238898038469D;
        handMidX = (float) Math.cos(4.71238898038469D) * (radius - pivotRadius * 2) + this.centerXInt;
        handMidY = (float) Math.sin(handAngle) * (radius - pivotRadius * 2) + this.centerYInt;
        handAngle = 4.625122517784973D;
        handEndX = (float) Math.cos(4.625122517784973D) * radius + this.centerXInt;
        handEndY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        handPath.reset();
        handPath.moveTo(handStartX, handStartY);
        handPath.lineTo(handMidX, handMidY);
        handPath.lineTo(handEndX, handEndY);
        canvas.drawPath(handPath, strokePaint);
        handAngle = -0.08726646259971647D;
        handStartX = (float) Math.cos(-0.08726646259971647D) * radius + this.centerXInt;
        handStartY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        // cos 0 = 1 and sin 0 = 0 put this apex at (centerX + radius - 2*pivotRadius, centerY), on
        // the right. Because screen y grows downward, larger angles move clockwise.
        handAngle = 0.0D;
        handMidX = (float) Math.cos(0.0D) * (radius - pivotRadius * 2) + this.centerXInt;
        handMidY = (float) Math.sin(handAngle) * (radius - pivotRadius * 2) + this.centerYInt;
        handAngle = 0.08726646259971647D;
        handEndX = (float) Math.cos(0.08726646259971647D) * radius + this.centerXInt;
        handEndY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        handPath.reset();
        handPath.moveTo(handStartX, handStartY);
        handPath.lineTo(handMidX, handMidY);
        handPath.lineTo(handEndX, handEndY);
        canvas.drawPath(handPath, strokePaint);
        handAngle = 1.4835298641951802D;
        handStartX = (float) Math.cos(1.4835298641951802D) * radius + this.centerXInt;
        handStartY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        handAngle = 1.5707963267948966D;
        handMidX = (float) Math.cos(1.5707963267948966D) * (radius - pivotRadius * 2) + this.centerXInt;
        handMidY = (float) Math.sin(handAngle) * (radius - pivotRadius * 2) + this.centerYInt;
        handAngle = 1.6580627893946132D;
        handEndX = (float) Math.cos(1.6580627893946132D) * radius + this.centerXInt;
        handEndY = (float) Math.sin(handAngle) * radius + this.centerYInt;
        handPath.reset();
        handPath.moveTo(handStartX, handStartY);
        handPath.lineTo(handMidX, handMidY);
        handPath.lineTo(handEndX, handEndY);
        canvas.drawPath(handPath, strokePaint);
        handAngle = 3.0543261909900763D;
        handStartX = (float) Math.cos(3.0543261909900763D) * radius + centerXInt;
        handStartY = (float) Math.sin(handAngle) * radius + centerYInt;
        handAngle = 3.141592653589793D;
        handMidX = (float) Math.cos(3.141592653589793D) * (radius - pivotRadius * 2) + centerXInt;
        handMidY = (float) Math.sin(handAngle) * (radius - pivotRadius * 2) + centerYInt;
        handAngle = 3.2288591161895095D;
        handEndX = (float) Math.cos(3.2288591161895095D) * radius + centerXInt;
        handEndY = (float) Math.sin(handAngle) * radius + centerYInt;
        handPath.reset();
        handPath.moveTo(handStartX, handStartY);
        handPath.lineTo(handMidX, handMidY);
        handPath.lineTo(handEndX, handEndY);
        canvas.drawPath(handPath, strokePaint);
        // Clock degrees become radians as (180 - angle) * pi / 180. For example, the hour slot
        // 97.5 becomes 82.5 degrees, about 1.44 radians, before it goes to GeometryUtil.
        handAngle = (180.0F - handAngles[2]) * 3.141592653589793D / 180.0D;
        centerX = centerXInt;
        centerY = centerYInt;
        // The hour hand reaches radius - 7*pivotRadius, which is 145 - 70 = 75 in the running
        // example. The minute and second hands below use multiples 5 and 4, so they are longer.
        tipX = (float) GeometryUtil.pointX(handAngle, radius - pivotRadius * 7, centerXInt);
        float tipY = (float) GeometryUtil.pointY(handAngle, radius - pivotRadius * 7, centerYInt);
        canvas.drawLine(centerX, centerY, tipX, tipY, minutePaint);
        handAngle = (180.0F - handAngles[2]) * 3.141592653589793D / 180.0D;
        // The stub is computed directly from the center. At clock angle 0, handAngle is pi, which
        // gives (centerX, centerY + radius/5), straight down; at 90 degrees the stub points left.
        tipX = (float) (centerXInt - Math.sin(handAngle) * (radius / 5));
        tipY = (float) (centerYInt - Math.cos(handAngle) * (radius / 5));
        canvas.drawLine(centerX, centerY, tipX, tipY, minutePaint);
        // The minute angle comes from slot [1] and is stroked with secondPaint, while the hour
        // lines above use minutePaint.
        handAngle = (180.0F - handAngles[1]) * 3.141592653589793D / 180.0D;
        tipX = (float) GeometryUtil.pointX(handAngle, radius - pivotRadius * 5, centerXInt);
        tipY = (float) GeometryUtil.pointY(handAngle, radius - pivotRadius * 5, centerYInt);
        canvas.drawLine(centerX, centerY, tipX, tipY, secondPaint);
        handAngle = (180.0F - handAngles[1]) * 3.141592653589793D / 180.0D;
        // Minute stubs are radius/7 long and second stubs radius/6, each in integer division, so
        // radius 145 gives 20 and 24.
        tipX = (float) (centerXInt - Math.sin(handAngle) * (radius / 7));
        tipY = (float) (centerYInt - Math.cos(handAngle) * (radius / 7));
        canvas.drawLine(centerX, centerY, tipX, tipY, secondPaint);
        // The second angle comes from slot [0] and is stroked with tickPaint; its main line runs
        // to radius - 4*pivotRadius.
        handAngle = (180.0F - handAngles[0]) * 3.141592653589793D / 180.0D;
        tipX = (float) GeometryUtil.pointX(handAngle, radius - pivotRadius * 4, centerXInt);
        tipY = (float) GeometryUtil.pointY(handAngle, radius - pivotRadius * 4, centerYInt);
        canvas.drawLine(centerX, centerY, tipX, tipY, tickPaint);
        handAngle = (180.0F - handAngles[0]) * 3.141592653589793D / 180.0D;
        tipX = (float) (centerXInt - Math.sin(handAngle) * (radius / 6));
        tipY = (float) (centerYInt - Math.cos(handAngle) * (radius / 6));
        canvas.drawLine(centerX, centerY, tipX, tipY, tickPaint);
        // The pivot is drawn last, so it covers the point where all the hands meet. It is built
        // from a black disc of pivotRadius, then a caption-colored disc of half that, then a
        // stroked ring of pivotRadius.
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.centerXInt, centerYInt, pivotRadius, this.strokePaint);
        ViewHelper.setColor(new StringBuilder("#"), this.caption, this.strokePaint);
        canvas.drawCircle(this.centerXInt, centerYInt, pivotRadius / 2, this.strokePaint);
        // strokePaint is left in STROKE with width pivotRadius/2; the next draw resets width and
        // style before the ring, so those first steps of onDraw must stay ahead of any strokePaint
        // use.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(pivotRadius / 2);
        canvas.drawCircle(this.centerXInt, centerYInt, pivotRadius, this.strokePaint);
    }
}
