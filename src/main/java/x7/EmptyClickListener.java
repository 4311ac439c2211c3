package x7;

import android.view.View;

/** Takes the clicks on a settings page, so that they do not reach the home behind it. */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
