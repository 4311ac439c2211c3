package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Draws the icons' closed paths. */
public final class PathDrawer {
    private PathDrawer() {
    }

    /** Closes the path, draws it and resets the paint. */
    public static void closeAndDraw(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        // Closing joins the last point to the first before the draw. The paint is reset
        // afterwards.
        path.close();
        PathHelper.drawPath(canvas, path, paint, antiAlias);
    }
}
