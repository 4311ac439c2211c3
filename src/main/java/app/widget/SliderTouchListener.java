package app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import common.WidgetActionBase;

/**
 * Touch listener of the weather views (mode 1 and 2 the texts, 3 the gauge, 4 the range): their
 * gestures go to the launcher; a tap opens the weather panel.
 */
public final class SliderTouchListener extends WidgetActionBase {

    public SliderTouchListener(View view, Context context, int width, int height, int mode) {
        super(context);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Launcher.instance.showWeatherPanel();
        return true;
    }
}
