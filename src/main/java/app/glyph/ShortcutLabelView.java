/*
 * Draws one fixed, localized label centered horizontally in a view. labelType chooses the string
 * and text size: 0 apps, 1 music, 2 next, 3 previous, 4 today_quotes, 5 settings, and any other
 * value weather. initLabel, called from the constructor, sizes the label and ellipsizes it to the
 * width. onDraw reapplies the paint settings each frame and renders the text along a horizontal
 * line through the vertical center, moved down by a type-specific offset. setTypeface and refresh
 * update state and invalidate only while attached; setText is ignored, so the text comes only from
 * string resources.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.R;

import styling.WeatherStyleable;

public final class ShortcutLabelView extends RelativeLayout implements WeatherStyleable {
    /**
     * Set from the size passed to initLabel and reused by onDraw and refresh; the size the view
     * later receives from layout is never read here.
     */
    public int viewHeight;

    public int viewWidth;

    /**
     * Reset and reused on each draw rather than reallocated; it always ends up as a straight
     * horizontal line.
     */
    public Path arcPath;

    public String label;

    /**
     * Created in initLabel with the anti-alias flag (value 1); its size, color, typeface and
     * alignment are set only in onDraw.
     */
    public TextPaint labelPaint;

    /**
     * A percentage of the height chosen by labelType in initLabel, stored in whole pixels.
     */
    public int labelTextSize;

    public Typeface labelTypeface;

    /**
     * Gates invalidate in setTypeface and refresh; it is true between onAttachedToWindow and
     * onDetachedFromWindow.
     */
    public boolean attached;

    public final Context context;

    /**
     * Fixed at construction; every switch in this class branches on it.
     */
    public final int labelType;

    /**
     * initLabel runs immediately, so width and height must be the intended size at construction,
     * and context must be usable for resource lookups.
     */
    public ShortcutLabelView(int width, int height, int labelType, Context context, Typeface typeface) {
        super(context);
        this.labelType = labelType;
        // label starts empty, so it is non-null even when initLabel skips setup for a 0x0 size.
        this.label = "";
        this.attached = false;
        this.context = context;
        this.labelTypeface = typeface;
        initLabel(width, height);
    }

    /**
     * When width and height are both 0, nothing is set, leaving labelPaint and arcPath null.
     * Drawing or refresh then dereferences null. Otherwise the label is ellipsised to 95%
     * of the width, for example 190 px for 200.
     */
    public final void initLabel(int width, int height) {
        // The cases differ only in string resource and text-size percentage. Any labelType outside
        // 0 to 5 takes the default branch and shows weather, while 5 breaks out to the settings
        // block at the end.
        switch (this.labelType) {
            default:
                // Only a size of 0 by 0 skips setup. A width of 0 with a positive height still
                // proceeds and ellipsizes against 0 px of space.
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    // Weather uses 40% of the height; height 55 gives 55*40/100 = 22 after integer
                    // division.
                    this.labelTextSize = height * 40 / 100;
                    this.labelPaint = new TextPaint(1);
                    this.label = this.context.getResources().getString(R.string.weather);
                    // Truncation is measured with the newly created paint, which still has its
                    // default size and typeface; the drawing size and typeface are applied later
                    // in onDraw. Width 150 allows 150*95/100 = 142 px.
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 1:
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    // Music also uses 40%, so height 100 gives a text size of 40.
                    this.labelTextSize = height * 40 / 100;
                    this.labelPaint = new TextPaint(1);
                    this.label = this.context.getResources().getString(R.string.music);
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 2:
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    // Next and previous both use 30%; height 100 gives 30, and height 45 gives 13
                    // after integer division.
                    this.labelTextSize = height * 30 / 100;
                    this.labelPaint = new TextPaint(1);
                    this.label = this.context.getResources().getString(R.string.next);
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 3:
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    this.labelTextSize = height * 30 / 100;
                    this.labelPaint = new TextPaint(1);
                    this.label = this.context.getResources().getString(R.string.previous);
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 0:
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    // Apps uses the smallest size, 20%, so height 100 gives 20.
                    this.labelTextSize = height * 20 / 100;
                    this.labelPaint = new TextPaint(1);
                    this.label = this.context.getResources().getString(R.string.apps);
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 4:
                if (width != 0 || height != 0) {
                    this.viewWidth = width;
                    this.viewHeight = height;
                    this.labelTextSize = height * 30 / 100;
                    this.labelPaint = new TextPaint(1);
                    // Today quotes uses 30%; onDraw derives this type's vertical offset from that
                    // size rather than from the height.
                    this.label = this.context.getResources().getString(R.string.today_quotes);
                    this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
                    this.arcPath = new Path();
                    return;
                }
                break;
            case 5:
                // Case 5 leaves the switch for the settings block below. A 0x0 size from any other
                // case also ends up there and does nothing, because the same size check fails
                // again.
                break;
        }
        if (width != 0 || height != 0) {
            this.viewWidth = width;
            this.viewHeight = height;
            // Settings uses 30% of the height, the same as next, previous and today quotes.
            this.labelTextSize = height * 30 / 100;
            this.labelPaint = new TextPaint(1);
            this.label = this.context.getResources().getString(R.string.settings);
            this.label = TextUtils.ellipsize(this.label, this.labelPaint, width * 95 / 100, TextUtils.TruncateAt.END).toString();
            this.arcPath = new Path();
            return;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        switch (this.labelType) {
            default:
                // Every case does the same thing: call super, then set attached, so invalidate
                // requests start only after the base attach has run.
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 1:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 2:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 3:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 0:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 4:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 5:
                break;
        }
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (this.labelType) {
            default:
                // attached is cleared before super, the reverse of the attach order, so
                // setTypeface and refresh stop invalidating before the base detach runs.
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 1:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 2:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 3:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 0:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 4:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 5:
                break;
        }
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (this.labelType) {
            default:
                super.onDraw(canvas);
                // Paint settings are reapplied on every draw because initLabel leaves them unset
                // and setTypeface only stores the typeface.
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                // The path runs across the full width at half height; with Align.CENTER the text
                // is centered on the midpoint of the path, at viewWidth/2.
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                // A positive vOffset moves the baseline below the path. viewHeight/5 is integer
                // division, so height 100 gives 20 and height 54 gives 10.
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 5, this.labelPaint);
                return;
            case 1:
                super.onDraw(canvas);
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 5, this.labelPaint);
                return;
            case 2:
                super.onDraw(canvas);
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                // Next and previous divide by 8.0F in float, so height 100 gives 12.5, a smaller
                // drop than the /5 types.
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 8.0F, this.labelPaint);
                return;
            case 3:
                super.onDraw(canvas);
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 8.0F, this.labelPaint);
                return;
            case 0:
                super.onDraw(canvas);
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                // Apps uses the same integer viewHeight/5 offset as weather and music, despite its
                // smaller 20% text size.
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 5, this.labelPaint);
                return;
            case 4:
                super.onDraw(canvas);
                this.labelPaint.setTextAlign(Paint.Align.CENTER);
                this.labelPaint.setTextSize(this.labelTextSize);
                this.labelPaint.setColor(Color.WHITE);
                this.labelPaint.setTypeface(this.labelTypeface);
                this.arcPath.reset();
                this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
                this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
                // Today quotes is offset by a third of its text size in integer division; height
                // 100 gives size 30 and offset 10.
                canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.labelTextSize / 3, this.labelPaint);
                return;
            case 5:
                break;
        }
        // Settings, reached only for labelType 5, uses the same /5 offset as the default branch.
        super.onDraw(canvas);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(this.labelTextSize);
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setTypeface(this.labelTypeface);
        this.arcPath.reset();
        this.arcPath.moveTo(0.0F, this.viewHeight / 2.0F);
        this.arcPath.lineTo(this.viewWidth, this.viewHeight / 2.0F);
        canvas.drawTextOnPath(this.label, this.arcPath, 0.0F, this.viewHeight / 5, this.labelPaint);
    }

    /**
     * Ignores caption; the label comes only from the string resource chosen by labelType.
     */
    @Override
    public final void setText(String caption) {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        switch (this.labelType) {
            default:
                // The typeface is stored even while detached, so it takes effect on the first draw
                // after attaching.
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 1:
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 2:
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 3:
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 0:
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 4:
                this.labelTypeface = typeface;
                if (this.attached) {
                    invalidate();
                    return;
                }
                break;
            case 5:
                break;
        }
        // Settings stores the typeface the same way; when not attached, it simply waits for the
        // next draw.
        this.labelTypeface = typeface;
        if (this.attached) {
            invalidate();
            return;
        }
    }

    @Override
    public final void refresh() {
        switch (this.labelType) {
            default:
                // Reloads the resource string, then ellipsizes it again with the stored width and
                // labelPaint. After a draw, that paint carries labelTextSize and the typeface, so
                // the cut can differ from the one made in initLabel.
                this.label = this.context.getResources().getString(R.string.weather);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 1:
                this.label = this.context.getResources().getString(R.string.music);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 2:
                // The width budget here is 95% of the stored viewWidth, for example 142 px for
                // 150, the same rule initLabel applies.
                this.label = this.context.getResources().getString(R.string.next);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 3:
                this.label = this.context.getResources().getString(R.string.previous);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 0:
                this.label = this.context.getResources().getString(R.string.apps);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 4:
                this.label = this.context.getResources().getString(R.string.today_quotes);
                this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            case 5:
                break;
        }
        // Settings reloads the same way; when not attached, it returns without invalidating, and
        // the new label appears on the next draw.
        this.label = this.context.getResources().getString(R.string.settings);
        this.label = TextUtils.ellipsize(this.label, this.labelPaint, this.viewWidth * 95 / 100, TextUtils.TruncateAt.END).toString();
        if (this.attached) {
            invalidate();
            return;
        }
    }
}
