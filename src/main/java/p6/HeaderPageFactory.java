/*
 * Builds a page that fills its parent and holds one centred title: kind 0 shows the text-size
 * title and any other kind shows the notes title. The title is styled at size 28 in the launcher's
 * theme colour, text size type and typeface.
 */
package p6;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import app.common.ClockUtils;

/** The first page of a settings pager: its title, kind 0 the text size, kind 1 the notes. */
public final class HeaderPageFactory {
    public final int kind;

    public HeaderPageFactory(int kind) {
        this.kind = kind;
    }

    public final View build() {
        Launcher launcher = Launcher.instance;
        RelativeLayout page = new RelativeLayout(launcher);
        // The -1, -1 params make the page match its parent both ways, while the title's -2, -2
        // params wrap its text.
        page.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        TextView title = new TextView(launcher);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(titleParams);
        title.setText(kind == 0 ? R.string.text_size : R.string.notes);
        ClockUtils.applyTextStyle(title, 28, launcher.getTextSizeType(), launcher.getThemeColor(), launcher.getTypeface(), 1);
        page.addView(title);
        return page;
    }
}
