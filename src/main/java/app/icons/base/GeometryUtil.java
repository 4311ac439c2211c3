package app.icons.base;

/** Geometry helpers of the drawn views and icons. */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** The y of a point at the angle and distance from the centre y. */
    public static double pointY(double angle, double length, double centerY) {
        return centerY + Math.cos(angle) * length;
    }

    /** d less a times b over c. */
    public static int scaledOffset(int a, int b, int c, int d) {
        return d - a * b / c;
    }
}
