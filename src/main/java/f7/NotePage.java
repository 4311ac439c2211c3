package f7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lw.innovativelauncher3.Launcher;

/**
 * The notes page of the notes pager. It shows the home's notes views themselves: a view has one
 * parent, so they move here while the pager is open, and the home takes them back when it is
 * rebuilt.
 */
public final class NotePage {

    /** The argument is the page's kind; there is one. */
    public NotePage(int kind) {
    }

    public final View build() {
        RelativeLayout page = new RelativeLayout(Launcher.instance);
        page.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // The holder is made anew by each showHome, so this is the current home's notes view.
        View notes = Launcher.instance.layoutBuilder.holder.notesViews.getNotesFullScreenBV();
        // A view with a parent cannot be added again, so the notes view is first taken off the
        // home.
        if (notes.getParent() != null) {
            ((ViewGroup) notes.getParent()).removeView(notes);
        }
        page.addView(notes);
        return page;
    }
}
