package app.icons.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Path helpers of the icons. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** Draws the path, clears it and sets the paint to the colour. */
    public static void drawAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        // The path is drawn in the paint's current colour before the new colour is set, so the
        // given colour applies only to the next path.
        GeometryUtil.drawAndApplyColor(canvas, path, paint, prefix, hex);
    }

    /** A line to x, the size's fraction above ref. */
    public static void endPathOffset(float size, float fraction, float ref, Path path, float x) {
        // Screen y grows downward, so "above" means a smaller y: ref less size times fraction.
        GeometryUtil.lineToAbove(size, fraction, ref, path, x);
    }

    /** A line to x, the size's fraction below ref. */
    public static void endPathInset(float size, float fraction, float ref, Path path, float x) {
        GeometryUtil.lineToBelow(size, fraction, ref, path, x);
    }
}
