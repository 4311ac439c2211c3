/*
 * Draws a round, gauge-like icon in three layers that share the inherited path, paint, arcRect and
 * bounds. drawFill fills an ellipse body, the knobs, two inner circles with a vertical gradient
 * and a wave band with a horizontal one. drawStroke combines the same body, circles and wave into
 * one even-odd path, so the circles and wave show as holes, and then adds the knobs. drawGlyph
 * draws outline rings, arcs and curves in the primary and secondary colours, then resets the
 * paint. drawFill and drawStroke must use the same geometry, because the holes in one have to line
 * up with the shapes in the other.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ViewHelper;
import app.icons.base.BaseIcon;
import app.icons.base.DrawHelper;
import app.theme.IconConfig;
import app.icons.ArcMath;
import app.icons.PathHelper;
import app.icons.base.GeometryUtil;
import com.google.android.material.datepicker.PathSegments;

public final class RoundGaugeIcon extends BaseIcon {
	public RoundGaugeIcon(Context c, IconConfig cfg) {
		super(c, cfg);
	}

	@Override
	public final void onDraw(Canvas c) {
		super.onDraw(c);
		drawIcon(c);
	}

	// ===== Base layer =====

	@Override
	public final void drawFill(Canvas c) {
		RectF r = bounds;

		// The primary gradient runs straight down from the centre for 0.17·size. The secondary
		// gradient runs left to right across clipR each side of the centre; with size 100 centred
		// at 50 it spans x 30 to 70.
		createPrimaryShader(r.centerX(), r.centerY(), r.centerX(), r.centerY() + size * .17f, 0f, 1f);
		float clipCx = r.centerX(), clipCy = r.centerY();
		float clipR  = size * .20f;

		createSecondaryShader(clipCx - clipR, clipCy, clipCx + clipR, clipCy,	0, 1);

		ViewHelper.setColor(new StringBuilder("#"), colorPrimary, paint);
		// This is the body ellipse. With bounds 0..100 it spans 7.8, 33, 92.2 and 93. drawStroke
		// repeats these numbers, so change both together.
		arcRect.set(
				r.left + size * .078f,
				r.top + size * .33f,
				r.right - size * .078f,
				r.bottom - size * .07f
				);
		path.reset();
		path.addArc(arcRect, 0, 360);
		c.drawPath(path, paint);
		
		drawKnobs(c);
		
		// drawKnobs leaves the paint in STROKE style, so FILL is set again before the two inner
		// circles are filled. Each has radius 0.075·size and is centred at bottom − 0.428·size.
		paint.setShader(primaryShader);
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.addCircle(r.left + size * .335f, r.bottom - size * .428f, size * .075f, Path.Direction.CW); 
		c.drawPath(path, paint); 
		path.reset(); 
		path.addCircle(r.right - size * .335f, r.bottom - size * .428f, size * .075f, Path.Direction.CW); 
		c.drawPath(path, paint);
		
		paint.setShader(secondaryShader);
		path.reset();
		// buildWavePath adds to path without resetting it, so the reset above keeps the circles
		// out of the wave.
		buildWavePath(); 
		PathHelper.drawPath(c, path, paint, true);
	}

	@Override
	public final void drawStroke(Canvas c) {
		fillRect.set(
				bounds.left + size * .078f,
				bounds.top + size * .33f,
				bounds.right - size * .078f,
				bounds.bottom - size * .07f
				);

			// One path collects all four shapes. Their numbers must match drawFill, or the holes
			// will not sit over the filled shapes.
			path.reset();
			path.addArc(fillRect, 0, 360);
			path.addCircle(bounds.left + size * .335f, bounds.bottom - size * .428f, size * .075f, Path.Direction.CW);
			path.addCircle(bounds.right - size * .335f, bounds.bottom - size * .428f, size * .075f, Path.Direction.CW);
			buildWavePath(); 
			
			// even-odd lets the inner circles and the wave cut holes into the body
			path.setFillType(Path.FillType.EVEN_ODD);
			
			c.drawPath(path, paint); 
			
			drawKnobs(c);
	}

	public final void drawKnobs(Canvas c) {
		paint.setStyle(Paint.Style.FILL);
		c.drawCircle(bounds.left + size * .110f, bounds.bottom - size * .5100f, size * .105f, paint);
		c.drawCircle(bounds.right - size * .110f, bounds.bottom - size * .5100f, size * .105f, paint);
		c.drawCircle(bounds.right - size * .195f, bounds.top + size * .13f, size * .075f, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(size * .04f);

		path.reset();
		ArcMath.moveToOffset(size, .380f, bounds.top, path, bounds.left + size * .497f);
		GeometryUtil.lineToBelow(size, .081f, bounds.top, path, bounds.left + size * .550f);
		GeometryUtil.lineToBelow(size, .124f, bounds.top, path, bounds.right - size * .250f);
		c.drawPath(path, paint);
	}

	/**
	 * Adds a closed band from x = left + 0.32·size to left + 0.68·size, built from six quadratic
	 * curves. The last curve ends at x = left + 0.33·size, the x of the starting move. Resetting
	 * path is left to the caller.
	 */
	public final void buildWavePath() {
		RectF r = bounds;
		ArcMath.moveToInset(size, .210f, r.bottom, path, r.left + size * .330f);
		path.quadTo(r.left + size * .50f, r.bottom - size * .130f, r.left + size * .670f, r.bottom - size * .210f);
		path.quadTo(r.left + size * .68f, r.bottom - size * .218f,	r.left + size * .68f, r.bottom - size * .230f);
		path.quadTo(r.left + size * .68f, r.bottom - size * .250f,	r.left + size * .660f, r.bottom - size * .247f);
		path.quadTo(r.left + size * .500f, r.bottom - size * .164f,	r.left + size * .34f, r.bottom - size * .250f);
		path.quadTo(r.left + size * .320f, r.bottom - size * .250f,	r.left + size * .32f, r.bottom - size * .230f);
		path.quadTo(r.left + size * .320f, r.bottom - size * .220f, r.left + size * .330f, r.bottom - size * .210f);
		path.close();
	}

	// ===== Glyph over =====

	@Override
	public final void drawGlyph(Canvas c) {
		ViewHelper.setColor(new StringBuilder("#"), colorSecondary, paint);

		arcRect.set(
				bounds.left + size * .758f,
				bounds.top + size * .009f,
				bounds.left + size * .860f,
				bounds.top + size * .13f
				);
		c.drawArc(arcRect, 0, 360, false, paint);
		
		path.reset();	
		ArcMath.moveToOffset(size, .31f, bounds.top, path, bounds.left + size * .50f);
		GeometryUtil.lineToBelow(size, .02f, bounds.top, path, bounds.left + size * .55f);
		GeometryUtil.lineToBelow(size, .06f, bounds.top, path, bounds.left + size * .75f);
		StringBuilder builder = PathSegments.drawPathThenStartColor(c, path, paint, "#");
		ViewHelper.setColor(builder, colorPrimary, paint);

		arcRect.set(
				bounds.left + size * .075f,
				bounds.top + size * .30f,
				bounds.right - size * .075f,
				bounds.bottom -  size * .005f
				);
		// Android measures arc angles from 3 o'clock, clockwise. These two sweeps cover −10.5° to
		// 190° and 219° to 321°, which leaves gaps of 29° and 28.5° in the ring.
		c.drawArc(arcRect, -10.5f, 200.5f, false, paint);
		c.drawArc(arcRect, 219f, 102f, false, paint);
		
		ViewHelper.setColor("#", colorPrimary, paint);
		arcRect.set(
				bounds.left + size * .28f,
				bounds.top + size * .512f,
				bounds.left + size * .39f,
				bounds.top + size * .65f
				);
		c.drawArc(arcRect, 0, 360, false, paint);

		arcRect.set(
				bounds.left + size * .61f,
				bounds.top + size * .512f,
				bounds.left + size * .725f,
				bounds.top + size * .65f
				);
		c.drawArc(arcRect, 0, 360, false, paint);
			
		// colorPrimary is put after '#', so it must be a hex colour string that Color.parseColor
		// accepts. Otherwise this call throws IllegalArgumentException.
		paint.setColor(Color.parseColor("#" + colorPrimary));

		path.reset();	
		ArcMath.moveToOffset(size, .615f, bounds.top, path, bounds.left + size * .10f);
		path.quadTo(bounds.left - size * .001f, bounds.top + size * .600f, bounds.left + size * .001f, bounds.top + size * .470f);
		path.quadTo(bounds.left + size * .064f, bounds.top + size * .298f, bounds.left + size * .200f, bounds.top + size * .425f);
		c.drawPath(path, paint);
		
		path.reset();
		// Mirrors the left curve: each x is measured from bounds.right with the sign flipped, and
		// the y values are unchanged.
		ArcMath.moveToOffset(size, .615f, bounds.top, path, bounds.right - size * .10f);
		path.quadTo(bounds.right + size * .001f, bounds.top + size * .600f, bounds.right - size * .001f, bounds.top + size * .470f);
		path.quadTo(bounds.right - size * .064f, bounds.top + size * .298f, bounds.right - size * .200f, bounds.top + size * .425f);
		DrawHelper.drawAndSetColor(c, path, paint, "#", colorSecondary);
		
		paint.setStrokeCap(Paint.Cap.ROUND);
		arcRect.set(
				bounds.left + size * .30f,
				bounds.top + size * .60f,
				bounds.left + size * .70f,
				bounds.top + size * .860f
				);
		// Positive angles point down on the canvas, so the sweep from 25° to 155° draws the lower
		// part of this ellipse.
		c.drawArc(arcRect, 25f, 130f, false, paint);

		// The reset clears the round cap, the stroke settings and the colour before the next draw.
		// Antialiasing is turned back on because the reset removes it.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public void setColorForIP13(Canvas c) {
		selectColors(12, 90);
	}
}
