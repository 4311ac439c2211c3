package app.icons;

/** Position helpers of the drawn frames and icons. */
public final class ArcMath {
    private ArcMath() {
    }

    /** a times b over c, less d. */
    public static int scaledPosition(int a, int b, int c, int d) {
        return a * b / c - d;
    }
}
