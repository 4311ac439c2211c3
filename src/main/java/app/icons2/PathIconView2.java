/*
 * Draws a multi-part vector icon on top of BaseIcon in three modes. drawGlyph paints five
 * contours: four in the primary color and one in the secondary color. drawStroke and drawFill both
 * reuse drawLowerShape and drawUpperStroke, which split similar artwork into a four-contour lower
 * group and one upper contour. Each path-building method resets the inherited iconPath before use,
 * so it holds the path only for the length of its call. drawStroke never touches the paint, while
 * drawFill sets color, style and shader itself and resets the paint afterwards.
 */
package app.icons2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.icons.base.BaseIcon;
import app.theme.IconConfig;
import app.icons.PathHelper;
import drawing.PathOps;
import app.icons.base.GeometryUtil;
import androidx.activity.result.ViewHelper;

// All shape coordinates are fractions of the icon size, offset from the bounds' top-left corner.
public final class PathIconView2 extends BaseIcon {
  public PathIconView2(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Base drawing runs before drawIcon, so anything super.onDraw paints lies underneath the icon.
    super.onDraw(canvas);
    drawIcon(canvas);
  }

  @Override
  public final void drawGlyph(Canvas canvas) {
    Paint paint = iconPaint;
    // The primary color is applied through ViewHelper with a fresh "#" builder on every call, so
    // the paint never keeps a color from an earlier draw.
    ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);

    Path path = iconPath;
    // iconPath is shared with the other drawing methods, and without this reset their leftover
    // contours would be painted again here.
    path.reset();
    RectF rect = bounds;
    float d = size;
    // Worked example: with size 100 and bounds starting at left 10, top 20, the x argument here is
    // 10 + 0.36 * 100 = 46.
    PathOps.moveTo(d, 0.565f, rect.top, path, rect.left + 0.36f * d);
    GeometryUtil.lineToBelow(d, 0.455f, rect.top, path, rect.left + 0.125f * d);
    path.quadTo(rect.left + 0.11f * d, rect.top + 0.455f * d, rect.left + 0.11f * d, rect.top + 0.48f * d);
    GeometryUtil.lineToBelow(d, 0.66f, rect.top, path, rect.left + 0.105f * d);
    path.quadTo(rect.left + 0.105f * d, rect.top + 0.68f * d, rect.left + 0.15f * d, rect.top + 0.66f * d);
    GeometryUtil.lineToBelow(d, 0.6f, rect.top, path, rect.left + 0.35f * d);
    path.quadTo(rect.left + 0.41f * d, rect.top + 0.585f * d, rect.left + 0.36f * d, rect.top + 0.565f * d);
    path.close();
    // Each moveTo opens a new contour in the same path, so the first four shapes build up together
    // before the color switch below.
    PathOps.moveTo(d, 0.72f, rect.top, path, rect.left + 0.445f * d);
    GeometryUtil.lineToBelow(d, 0.9f, rect.top, path, rect.left + 0.28f * d);
    path.quadTo(rect.left + 0.26f * d, rect.top + 0.93f * d, rect.left + 0.3f * d, rect.top + 0.94f * d);
    GeometryUtil.lineToBelow(d, 0.99f, rect.top, path, rect.left + 0.45f * d);
    // The control point's y uses rect.bottom directly, where the other points use rect.top plus a
    // fraction of size.
    path.quadTo(rect.left + 0.48f * d, rect.bottom, rect.left + 0.48f * d, rect.top + 0.97f * d);
    GeometryUtil.lineToBelow(d, 0.73f, rect.top, path, rect.left + 0.475f * d);
    path.quadTo(rect.left + 0.47f * d, rect.top + 0.69f * d, rect.left + 0.445f * d, rect.top + 0.72f * d);
    path.close();
    PathOps.moveTo(d, 0.69f, rect.top, path, rect.left + 0.62f * d);
    GeometryUtil.lineToBelow(d, 0.9f, rect.top, path, rect.left + 0.755f * d);
    path.quadTo(rect.left + 0.78f * d, rect.top + 0.93f * d, rect.left + 0.8f * d, rect.top + 0.9f * d);
    GeometryUtil.lineToBelow(d, 0.76f, rect.top, path, rect.left + 0.895f * d);
    path.quadTo(rect.left + 0.91f * d, rect.top + 0.735f * d, rect.left + 0.88f * d, rect.top + 0.725f * d);
    GeometryUtil.lineToBelow(d, 0.665f, rect.top, path, rect.left + 0.655f * d);
    path.quadTo(rect.left + 0.61f * d, rect.top + 0.65f * d, rect.left + 0.62f * d, rect.top + 0.69f * d);
    path.close();
    PathOps.moveTo(d, 0.51f, rect.top, path, rect.left + 0.66f * d);
    GeometryUtil.lineToBelow(d, 0.445f, rect.top, path, rect.left + 0.88f * d);
    path.quadTo(rect.left + 0.92f * d, rect.top + 0.43f * d, rect.left + 0.885f * d, rect.top + 0.4f * d);
    GeometryUtil.lineToBelow(d, 0.29f, rect.top, path, rect.left + 0.8f * d);
    path.quadTo(rect.left + 0.76f * d, rect.top + 0.25f * d, rect.left + 0.74f * d, rect.top + 0.29f * d);
    GeometryUtil.lineToBelow(d, 0.47f, rect.top, path, rect.left + 0.63f * d);
    path.quadTo(rect.left + 0.59f * d, rect.top + 0.53f * d, rect.left + 0.66f * d, rect.top + 0.51f * d);
    // Draws the shapes so far, then switches the paint to the secondary color for the last shape
    PathHelper.applyColor(PathHelper.finishShapeAndStartColor(path, canvas, path, paint, "#"), secondaryColor, paint, path);

    // The secondary-colored contour starts at the horizontal center (0.5) near the top edge and
    // spans roughly the upper half of the icon.
    PathOps.moveTo(d, 0.03f, rect.top, path, rect.left + 0.5f * d);
    GeometryUtil.lineToBelow(d, 0.39f, rect.top, path, rect.left + 0.48f * d);
    path.quadTo(rect.left + 0.465f * d, rect.top + 0.43f * d, rect.left + 0.43f * d, rect.top + 0.39f * d);
    GeometryUtil.lineToBelow(d, 0.14f, rect.top, path, rect.left + 0.22f * d);
    path.quadTo(rect.left + 0.19f * d, rect.top + 0.1f * d, rect.left + 0.26f * d, rect.top + 0.08f * d);
    GeometryUtil.lineToBelow(d, 0.01f, rect.top, path, rect.left + 0.45f * d);
    // rect.top is passed unscaled, which is the same as a fraction of 0 for the control point's y.
    path.quadTo(rect.left + 0.49f * d, rect.top, rect.left + 0.5f * d, rect.top + 0.03f * d);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawStroke(Canvas canvas) {
    // The lower group is drawn first, so the upper contour is painted over it wherever the two
    // overlap.
    drawLowerShape(canvas);
    drawUpperStroke(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas is ignored; only fixed bounds are handed to setColorRange.
    setColorRange(20, 270);
  }

  @Override
  public final void drawFill(Canvas canvas) {
    // The gradient runs diagonally from 0.3 * size up-left of center to 0.1 * size down-right,
    // e.g. with size 100 and center (50, 50) it goes from (20, 20) to (60, 60).
    setupGradient(
        bounds.centerX() - size * 0.3f,
        bounds.centerY() - size * 0.3f,
        bounds.centerX() + size * 0.1f,
        bounds.centerY() + size * 0.1f,
        0,
        1
    );
    Paint paint = iconPaint;
    ViewHelper.setColor(new StringBuilder("#"), primaryColor, paint);
    // FILL style makes both shape groups solid instead of outlined.
    paint.setStyle(Paint.Style.FILL);
    // The lower group is drawn with the plain primary color, before the shader is attached.
    drawLowerShape(canvas);
    // Only the upper contour gets the gradient, because the shader is attached after the lower
    // group has already been drawn.
    paint.setShader(gradientShader);
    drawUpperStroke(canvas);
    // reset clears the shader, style and color, and also anti-aliasing, which is why anti-aliasing
    // is turned back on right after. Without this, later draws would inherit the gradient.
    paint.reset();
    paint.setAntiAlias(true);
  }

  public final void drawUpperStroke(Canvas canvas) {
    Path path = iconPath;
    path.reset();
    RectF rect = bounds;
    float d = size;
    // The final quadTo ends at (0.235, 0.11), the same coordinates passed here, so the outline
    // returns to its start without a close() call.
    PathOps.moveTo(d, 0.11f, rect.top, path, rect.left + 0.235f * d);
    GeometryUtil.lineToBelow(d, 0.029f, rect.top, path, rect.left + 0.43f * d);
    path.quadTo(rect.left + 0.49f * d, rect.top + 0.019f * d, rect.left + 0.5f * d, rect.top + 0.06f * d);
    GeometryUtil.lineToBelow(d, 0.41f, rect.top, path, rect.left + 0.5f * d);
    path.quadTo(rect.left + 0.487f * d, rect.top + 0.48f * d, rect.left + 0.43f * d, rect.top + 0.43f * d);
    GeometryUtil.lineToBelow(d, 0.17f, rect.top, path, rect.left + 0.228f * d);
    path.quadTo(rect.left + 0.21f * d, rect.top + 0.13f * d, rect.left + 0.235f * d, rect.top + 0.11f * d);
    // This uses iconPaint as the caller left it: the gradient when called from drawFill, and
    // whatever setup drawStroke's caller made otherwise.
    canvas.drawPath(path, iconPaint);
  }

  public final void drawLowerShape(Canvas canvas) {
    Path path = iconPath;
    path.reset();
    RectF rect = bounds;
    float d = size;
    // The first lower contour is closed, drawn and then the path is reset, so it is painted on its
    // own and not merged with the contours after it.
    PathOps.moveTo(d, 0.51f, rect.top, path, rect.left + 0.58f * d);
    GeometryUtil.lineToBelow(d, 0.285f, rect.top, path, rect.left + 0.71f * d);
    path.quadTo(rect.left + 0.74f * d, rect.top + 0.26f * d, rect.left + 0.78f * d, rect.top + 0.28f * d);
    GeometryUtil.lineToBelow(d, 0.39f, rect.top, path, rect.left + 0.87f * d);
    path.quadTo(rect.left + 0.92f * d, rect.top + 0.46f * d, rect.left + 0.85f * d, rect.top + 0.48f * d);
    GeometryUtil.lineToBelow(d, 0.545f, rect.top, path, rect.left + 0.62f * d);
    path.quadTo(rect.left + 0.57f * d, rect.top + 0.55f * d, rect.left + 0.58f * d, rect.top + 0.51f * d);
    path.close();
    Paint paint = iconPaint;
    canvas.drawPath(path, paint);
    path.reset();
    PathOps.moveTo(d, 0.69f, rect.top, path, rect.left + 0.59f * d);
    GeometryUtil.lineToBelow(d, 0.89f, rect.top, path, rect.left + 0.72f * d);
    path.quadTo(rect.left + 0.75f * d, rect.top + 0.93f * d, rect.left + 0.79f * d, rect.top + 0.89f * d);
    GeometryUtil.lineToBelow(d, 0.77f, rect.top, path, rect.left + 0.88f * d);
    path.quadTo(rect.left + 0.9f * d, rect.top + 0.72f * d, rect.left + 0.85f * d, rect.top + 0.7f * d);
    GeometryUtil.lineToBelow(d, 0.63f, rect.top, path, rect.left + 0.65f * d);
    path.quadTo(rect.left + 0.565f * d, rect.top + 0.61f * d, rect.left + 0.59f * d, rect.top + 0.69f * d);
    // The next moveTo continues on the same iconPath after this helper call, with no explicit
    // reset in between.
    PathHelper.finishShape(path, canvas, path, paint);
    PathOps.moveTo(d, 0.71f, rect.top, path, rect.left + 0.5f * d);
    GeometryUtil.lineToBelow(d, 0.95f, rect.top, path, rect.left + 0.5f * d);
    path.quadTo(rect.left + 0.5f * d, rect.top + 0.997f * d, rect.left + 0.45f * d, rect.top + 0.98f * d);
    GeometryUtil.lineToBelow(d, 0.93f, rect.top, path, rect.left + 0.3f * d);
    path.quadTo(rect.left + 0.245f * d, rect.top + 0.92f * d, rect.left + 0.277f * d, rect.top + 0.86f * d);
    GeometryUtil.lineToBelow(d, 0.69f, rect.top, path, rect.left + 0.43f * d);
    path.quadTo(rect.left + 0.48f * d, rect.top + 0.66f * d, rect.left + 0.5f * d, rect.top + 0.71f * d);
    PathHelper.finishShape(path, canvas, path, paint);
    // The last contour is closed and drawn explicitly, like the first, and the path is left
    // holding it when the method returns.
    PathOps.moveTo(d, 0.62f, rect.top, path, rect.left + 0.4f * d);
    GeometryUtil.lineToBelow(d, 0.69f, rect.top, path, rect.left + 0.14f * d);
    path.quadTo(rect.left + 0.11f * d, rect.top + 0.69f * d, rect.left + 0.11f * d, rect.top + 0.65f * d);
    GeometryUtil.lineToBelow(d, 0.47f, rect.top, path, rect.left + 0.12f * d);
    path.quadTo(rect.left + 0.13f * d, rect.top + 0.41f * d, rect.left + 0.21f * d, rect.top + 0.46f * d);
    GeometryUtil.lineToBelow(d, 0.55f, rect.top, path, rect.left + 0.4f * d);
    path.quadTo(rect.left + 0.45f * d, rect.top + 0.588f * d, rect.left + 0.4f * d, rect.top + 0.62f * d);
    path.close();
    canvas.drawPath(path, paint);
  }
}
