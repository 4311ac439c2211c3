package androidx.activity.result;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
}
