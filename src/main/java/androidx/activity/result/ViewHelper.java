package androidx.activity.result;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Small helpers the views share: colours from hex strings, positions, texts. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Sets the paint to the colour that the prefix and hex digits spell. */
    public static void setColor(StringBuilder prefix, String hex, Paint paint) {
        // The caller's builder is appended to in place, so afterwards it holds the whole colour
        // string. A malformed string makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
    }

    /** d plus a times b over c. */
    public static int addScaledOffset(int a, int b, int c, int d) {
        // This is integer maths with the division last: 3, 50, 100, 10 gives 11. A c of zero
        // throws ArithmeticException.
        return d + a * b / c;
    }

    /** Sets the text view's text to the string resource. */
    public static void setText(Context context, int stringRes, TextView textView) {
        textView.setText(context.getResources().getString(stringRes));
    }

    /** Sets the paint to the colour that the prefix and hex digits spell. */
    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** base less a times b over c. */
    public static float subtractScaledOffset(float a, float b, float c, float base) {
        return base - a * b / c;
    }

    /** Gives the view a RelativeLayout size. */
    public static void setRelativeSize(int width, int height, View view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /** The colour that the prefix and hex digits spell. */
    public static int parseColor(StringBuilder prefix, String hex) {
        // Like setColor, this appends to the caller's builder.
        return Color.parseColor(prefix.append(hex).toString());
    }
}
