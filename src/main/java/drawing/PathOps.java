package drawing;

import android.graphics.Path;

/** Path helpers of the icons. */
public final class PathOps {
    private PathOps() {
    }

    /** Moves to x, the size's fraction below ref. */
    public static void moveTo(float size, float fraction, float ref, Path path, float x) {
        // Only forwards, keeping the arguments in the order ArcMath takes them.
        app.icons.ArcMath.moveToBelow(size, fraction, ref, path, x);
    }
}
