/*
 * Draws a fixed vector icon in which every coordinate is a fraction of size, offset from bounds,
 * using the paint, path, shader and arc fields inherited from BaseIcon. drawFill fills
 * drawSolidShape in the flat colorHex and then draws drawStrokeShape with the gradient shader.
 * drawStroke calls the same two shape methods in reverse order. drawGlyph draws separate strokes,
 * switching between colorHex and secondColorHex. All methods share one Path and one Paint, so each
 * result depends on the style, shader and path contents left by the call before it.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.base.BaseIcon;
import app.theme.IconConfig;

public final class ShapeIconView2 extends BaseIcon {
	public ShapeIconView2(Context context, IconConfig config) { super(context, config); }

	// 그라디언트를 설정한 뒤 솔리드 도형과 그라디언트 도형을 차례로 그림
	@Override
	public final void drawFill(Canvas canvas) {
		RectF bounds = this.bounds;
		// The gradient runs from a point a little above and left of the center to one below and
		// right of it; with size 100 and center (50,50) it goes from (48,35) to (60,70).
		float x1 = bounds.centerX() - size * 0.02f;
		float y1 = bounds.centerY() - size * 0.15f;
		float x2 = bounds.centerX() + size * 0.1f;
		float y2 = bounds.centerY() + size * 0.2f;
		setGradient(x1, y1, x2, y2, 0.0f, 1.0f);
		// The shader is not on paint yet, so the solid shape below uses this flat color only.
		paint.setColor(Color.parseColor("#" + colorHex));
		// drawSolidShape switches paint to FILL and does not switch it back, so the gradient shape
		// drawn next is filled as well.
		drawSolidShape(canvas);
		// A shader on the paint replaces the color's RGB, so drawStrokeShape shows the gradient
		// instead of colorHex.
		paint.setShader(shader);
		drawStrokeShape(canvas);
		paint.reset();                 // 이전 설정 제거
		paint.setAntiAlias(true);      // 이후 그리기에서도 안티앨리어싱 사용
	}

	/**
	 * Builds four successive paths, resetting path before each one and changing color between
	 * them. x is measured from bounds.centerX() and y mostly from bounds.top. Paint style is not
	 * set here, so whether strokes or fills appear depends on the style already on paint.
	 */
	@Override
	public final void drawGlyph(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + colorHex));
		// Clears subpaths that drawSolidShape and drawStrokeShape leave in the shared path;
		// without this they would be redrawn in the glyph color.
		path.reset();
		path.moveTo(bounds.centerX() - size * 0.265f, bounds.top + size * 0.16f);
		path.lineTo(bounds.centerX() - size * 0.06f,  bounds.top + size * 0.41f);
		path.lineTo(bounds.centerX() + size * 0.29f,  bounds.top);
		// moveTo opens a new subpath, so the two vertical bars are not joined to the end of the
		// angled polyline.
		path.moveTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.23f);
		path.lineTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.57f);
		path.moveTo(bounds.centerX() + size * 0.1f, bounds.top + size * 0.23f);
		path.lineTo(bounds.centerX() + size * 0.1f, bounds.top + size * 0.57f);
		canvas.drawPath(path, paint);

		// 두 번째 색으로 전환
		path.reset();
		paint.setColor(Color.parseColor("#" + secondColorHex));
		path.moveTo(bounds.centerX() + size * 0.29f, bounds.top + size * 0.2f);
		path.lineTo(bounds.centerX() + size * 0.29f, bounds.top + size * 0.57f);
		canvas.drawPath(path, paint);

		// 첫 번째 색으로 복귀
		path.reset();
		paint.setColor(Color.parseColor("#" + colorHex));
		path.moveTo(bounds.centerX() - size * 0.3f,bounds.top + size * 0.75f);
		path.lineTo(bounds.centerX() - size * 0.39f,bounds.top + size * 0.75f);
		path.cubicTo(bounds.centerX() - size * 0.54f,bounds.top + size * 0.75f,
				bounds.centerX() - size * 0.54f,bounds.top + size * 0.98f,
				bounds.centerX() - size * 0.4f,bounds.top + size * 0.98f);
		path.lineTo(bounds.centerX() - size * 0.32f,bounds.top + size * 0.98f);
		// These are inherited fields overwritten on every call. With size 100 and centerX 50,
		// arcCenterX is 44.5 and the radius is 9.5, so arcRect spans x 35 to 54.
		arcCenterX = bounds.centerX() - size * 0.055f;
		arcCenterY = bounds.centerY() + size * 0.39f;
		arcRadiusX = size * 0.095f;
		arcRadiusY = size * 0.095f;
		arcRect.set(arcCenterX - arcRadiusX, arcCenterY - arcRadiusY,arcCenterX + arcRadiusX, arcCenterY + arcRadiusY);
		path.moveTo(bounds.centerX() - size * 0.14f, bounds.top + size * 0.89f);
		path.lineTo(bounds.centerX() + size * 0.03f, bounds.top + size * 0.89f);
		// Angle 0 is the oval's rightmost point (centerX + 0.04 size). Because path already has a
		// current point, arcTo first adds a line to that point. The negative sweep then runs 330
		// degrees counter-clockwise on screen, leaving a 30 degree gap.
		path.arcTo(arcRect, 0, -330f);
		// A fresh moveTo keeps these two short strokes from being connected to the end of the arc.
		path.moveTo(bounds.centerX() + size * 0.356f, bounds.top + size * 0.8f);
		path.lineTo(bounds.centerX() + size * 0.342f, bounds.top + size * 0.995f);
		path.moveTo(bounds.centerX() + size * 0.36f, bounds.top + size * 0.725f);
		path.lineTo(bounds.centerX() + size * 0.358f, bounds.top + size * 0.765f);
		canvas.drawPath(path, paint);

		// 두 번째 색으로 전환
		path.reset();
		paint.setColor(Color.parseColor("#" + secondColorHex));
		// Same pattern in the second color: each moveTo starts an independent stroke inside one
		// path, so a single drawPath draws all four pieces.
		path.moveTo(bounds.centerX() - size * 0.27f, bounds.top + size * 0.995f);
		path.lineTo(bounds.centerX() - size * 0.26f, bounds.top + size * 0.87f);
		path.quadTo(bounds.centerX() - size * 0.24f,bounds.top + size * 0.79f,bounds.centerX() - size * 0.16f,bounds.top + size * 0.79f);
		path.moveTo(bounds.centerX() + size * 0.26f, bounds.top + size * 0.73f);
		path.lineTo(bounds.centerX() + size * 0.26f, bounds.top + size * 0.98f);
		path.lineTo(bounds.centerX() + size * 0.19f, bounds.top + size * 0.98f);
		path.cubicTo(bounds.centerX() + size * 0.07f, bounds.top + size * 0.98f,
				bounds.centerX() + size * 0.07f,bounds.top + size * 0.8f,
				bounds.centerX() + size * 0.19f,bounds.top + size * 0.8f);
		path.lineTo(bounds.centerX() + size * 0.26f, bounds.top + size * 0.8f);
		path.moveTo(bounds.centerX() + size * 0.455f, bounds.top + size * 0.73f);
		path.lineTo(bounds.centerX() + size * 0.455f, bounds.top + size * 0.95f);
		path.quadTo(bounds.centerX() + size * 0.46f, bounds.top + size * 0.97f,
				bounds.centerX() + size * 0.495f, bounds.top + size * 0.98f);
		path.moveTo(bounds.centerX() + size * 0.415f, bounds.top + size * 0.795f);
		path.lineTo(bounds.centerX() + size * 0.495f, bounds.top + size * 0.795f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Calls the two shapes in the opposite order to drawFill. drawStrokeShape resets path and adds
	 * its polygon, then drawSolidShape appends to that path without resetting it, so the final
	 * FILL draw covers the polygon again together with the solid shapes. Paint is left in FILL
	 * style.
	 */
	@Override
	public final void drawStroke(Canvas canvas) {
		drawStrokeShape(canvas);
		drawSolidShape(canvas);
	}

	/**
	 * The superclass draws first, so drawIcon paints over it.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		applyIp13Colors(40, 45);
	}

	/**
	 * Sets FILL and appends many subpaths to path without resetting it, so anything already in
	 * path is filled with them. Some subpaths are closed explicitly; open ones are closed
	 * implicitly when filled. x comes from bounds.left, and y from top or bottom.
	 */
	public final void drawSolidShape(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		path.moveTo(bounds.left + size * 0.21f, bounds.top + size * 0.72f);
		path.lineTo(bounds.left + size * 0.13f, bounds.top + size * 0.72f);
		// Control points at left - 0.03 size and left - 0.05 size let the curve bulge slightly
		// past bounds.left.
		path.cubicTo(bounds.left - size * 0.03f, bounds.top + size * 0.72f,
				bounds.left - size * 0.05f, bounds.bottom,
				bounds.left + size * 0.11f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.19f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.19f, bounds.bottom - size * 0.06f);
		path.lineTo(bounds.left + size * 0.11f, bounds.bottom - size * 0.06f);
		path.cubicTo(bounds.left + size * 0.03f, bounds.bottom - size * 0.07f,
				bounds.left + size * 0.04f, bounds.top + size * 0.79f,
				bounds.left + size * 0.12f, bounds.top + size * 0.78f);
		path.lineTo(bounds.left + size * 0.21f, bounds.top + size * 0.78f);
		path.moveTo(bounds.left + size * 0.343f, bounds.top + size * 0.77f);
		path.lineTo(bounds.left + size * 0.31f, bounds.top + size * 0.77f);
		path.quadTo(bounds.left + size * 0.24f, bounds.top + size * 0.775f,
					bounds.left + size * 0.23f, bounds.top + size * 0.84f);
		path.lineTo(bounds.left + size * 0.215f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.27f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.28f, bounds.top + size * 0.86f);
		path.quadTo(bounds.left + size * 0.28f, bounds.top + size * 0.82f,
					bounds.left + size * 0.34f, bounds.top + size * 0.82f);
		path.close();
		path.moveTo(bounds.left + size * 0.54f, bounds.top + size * 0.90f);
		path.cubicTo(bounds.left + size * 0.56f, bounds.top + size * 0.73f,
				bounds.left + size * 0.36f, bounds.top + size * 0.73f,
				bounds.left + size * 0.335f, bounds.top + size * 0.88f);
		// Control points at top + 1.03 size push this curve's lower edge toward or past top +
		// size.
		path.cubicTo(bounds.left + size * 0.335f, bounds.top + size * 1.03f,
				bounds.left + size * 0.51f, bounds.top + size * 1.03f,
				bounds.left + size * 0.535f, bounds.top + size * 0.92f);
		path.lineTo(bounds.left + size * 0.485f, bounds.top + size * 0.92f);
		path.cubicTo(bounds.left + size * 0.47f, bounds.top + size * 0.96f,
				bounds.left + size * 0.38f, bounds.top + size * 0.96f,
				bounds.left + size * 0.385f, bounds.top + size * 0.90f);
		path.close();
		// This small closed loop (x 0.39 to 0.495 size, y 0.80 to 0.86 size) lies inside the ring
		// drawn just before it (x about 0.335 to 0.54 size). Under even-odd filling it is cut out
		// as a hole.
		path.moveTo(bounds.left + size * 0.39f, bounds.top + size * 0.86f);
		path.cubicTo(bounds.left + size * 0.41f, bounds.top + size * 0.80f,
				bounds.left + size * 0.485f, bounds.top + size * 0.80f,
				bounds.left + size * 0.495f, bounds.top + size * 0.86f);
		path.close();
		path.moveTo(bounds.left + size * 0.73f, bounds.top + size * 0.72f);
		path.lineTo(bounds.left + size * 0.728f, bounds.top + size * 0.77f);
		path.lineTo(bounds.left + size * 0.68f, bounds.top + size * 0.77f);
		path.cubicTo(bounds.left + size * 0.53f, bounds.top + size * 0.77f,
				bounds.left + size * 0.53f, bounds.bottom,
				bounds.left + size * 0.658f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.758f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.778f, bounds.top + size * 0.72f);
		path.moveTo(bounds.left + size * 0.72f, bounds.top + size * 0.82f);
		path.lineTo(bounds.left + size * 0.68f, bounds.top + size * 0.82f);
		path.cubicTo(bounds.left + size * 0.59f, bounds.top + size * 0.82f,
				bounds.left + size * 0.60f, bounds.top + size * 0.948f,
				bounds.left + size * 0.67f, bounds.top + size * 0.948f);
		path.lineTo(bounds.left + size * 0.71f, bounds.top + size * 0.948f);
		path.moveTo(bounds.left + size * 0.86f, bounds.top + size * 0.72f);
		path.lineTo(bounds.left + size * 0.815f, bounds.top + size * 0.72f);
		path.lineTo(bounds.left + size * 0.814f, bounds.top + size * 0.77f);
		path.lineTo(bounds.left + size * 0.859f, bounds.top + size * 0.77f);
		path.moveTo(bounds.left + size * 0.855f, bounds.top + size * 0.79f);
		path.lineTo(bounds.left + size * 0.81f, bounds.top + size * 0.79f);
		path.lineTo(bounds.left + size * 0.795f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.84f, bounds.bottom);
		path.close();
		path.moveTo(bounds.left + size * 0.922f, bounds.top + size * 0.72f);
		path.lineTo(bounds.left + size * 0.92f, bounds.top + size * 0.77f);
		path.lineTo(bounds.left + size * 0.89f, bounds.top + size * 0.77f);
		path.lineTo(bounds.left + size * 0.888f, bounds.top + size * 0.82f);
		path.lineTo(bounds.left + size * 0.92f, bounds.top + size * 0.82f);
		path.lineTo(bounds.left + size * 0.913f, bounds.top + size * 0.92f);
		path.quadTo(bounds.left + size * 0.913f, bounds.bottom, bounds.left + size * 0.99f, bounds.bottom);
		path.lineTo(bounds.left + size * 0.99f, bounds.top + size * 0.95f);
		path.quadTo(bounds.left + size * 0.95f, bounds.bottom - size * 0.05f, bounds.left + size * 0.96f, bounds.bottom - size * 0.1f);
		path.lineTo(bounds.left + size * 0.965f, bounds.top + size * 0.82f);
		// The outermost stroke reaches exactly bounds.right.
		path.lineTo(bounds.right, bounds.top + size * 0.82f);
		path.lineTo(bounds.right, bounds.top + size * 0.77f);
		path.lineTo(bounds.right - size * 0.03f, bounds.top + size * 0.77f);
		path.lineTo(bounds.right - size * 0.028f, bounds.top + size * 0.721f);
		// 겹친 영역은 비워 둠
		path.setFillType(Path.FillType.EVEN_ODD);
		// Path.reset does not change the fill type, so later drawings that reuse this path also
		// fill even-odd.
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws a rectangle and a 14-point polygon. The paint's current style and shader decide the
	 * look: in drawFill that is FILL with the gradient.
	 */
	public final void drawStrokeShape(Canvas canvas) {
		RectF bounds = this.bounds;
		float left = bounds.left;
		float top = bounds.top;

		// With size 100 and left/top at 0, the rectangle spans (71,23) to (82,58). It is drawn
		// straight to the canvas and never enters path.
		canvas.drawRect(
				left + size * 0.71f, top + size * 0.23f,
				left + size * 0.82f, top + size * 0.58f,
				paint
		);

		// Discards everything already in path, including drawSolidShape's subpaths when called
		// from drawFill.
		path.reset();
		path.moveTo(bounds.left + size * 0.24f, bounds.top + size * 0.28f);
		path.lineTo(bounds.left + size * 0.24f, bounds.top + size * 0.58f);
		path.lineTo(bounds.left + size * 0.345f, bounds.top + size * 0.58f);
		path.lineTo(bounds.left + size * 0.345f, bounds.top + size * 0.415f);
		path.lineTo(bounds.left + size * 0.425f, bounds.top + size * 0.5f);
		path.lineTo(bounds.left + size * 0.53f, bounds.top + size * 0.385f);
		path.lineTo(bounds.left + size * 0.53f, bounds.top + size * 0.58f);
		path.lineTo(bounds.left + size * 0.635f, bounds.top + size * 0.58f);
		path.lineTo(bounds.left + size * 0.635f, bounds.top + size * 0.25f);
		path.lineTo(bounds.left + size * 0.8f, bounds.top + size * 0.065f);
		path.lineTo(bounds.left + size * 0.735f, bounds.top);
		path.lineTo(bounds.left + size * 0.425f, bounds.top + size * 0.32f);
		path.lineTo(bounds.left + size * 0.255f, bounds.top + size * 0.15f);
		// The polygon is never closed. A fill closes it back to the start at (0.24, 0.28) size; a
		// stroke leaves that last edge undrawn.
		path.lineTo(bounds.left + size * 0.19f, bounds.top + size * 0.22f);
		canvas.drawPath(path, paint);
	}
}
