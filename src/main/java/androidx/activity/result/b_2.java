package androidx.activity.result;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Small helpers the views share: colours from hex strings, positions, texts. */
public final class b_2 {
    private b_2() {
    }

    /** Sets the paint to the colour that the prefix and hex digits spell. */
    public static void v(StringBuilder prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
    }

    /** d plus a times b over c. */
    public static int f(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static void q(Context context, int stringRes, TextView textView) {
        textView.setText(context.getResources().getString(stringRes));
    }

    /** Sets the paint to the colour that the prefix and hex digits spell. */
    public static void t(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** base less a times b over c. */
    public static float d(float a, float b, float c, float base) {
        return base - a * b / c;
    }

    /** Gives the view a RelativeLayout size. */
    public static void m(int width, int height, View view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /** The colour that the prefix and hex digits spell. */
    public static int g(StringBuilder prefix, String hex) {
        return Color.parseColor(prefix.append(hex).toString());
    }
}
