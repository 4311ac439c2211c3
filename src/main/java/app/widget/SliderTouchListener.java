package app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import common.WidgetActionBase;

/**
 * Touch listener of the weather views (mode 1 and 2 the texts, 3 the gauge, 4 the range): their
 * gestures go to the launcher.
 */
public final class SliderTouchListener extends WidgetActionBase {
    public final View view;
    public final int width;
    public final int height;
    public final int mode;

    public SliderTouchListener(View view, Context context, int width, int height, int mode) {
        super(context);
        this.view = view;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public final void onTouch(MotionEvent event) {
    }

    @Override
    public final void bindView() {
    }

    @Override
    public final void onAction1() {
        Launcher.instance.handleGesture(1);
    }

    @Override
    public final void onAction2() {
        Launcher.instance.handleGesture(2);
    }

    @Override
    public final void onAction3() {
        Launcher.instance.handleGesture(3);
    }

    @Override
    public final void onAction4() {
        Launcher.instance.handleGesture(4);
    }

    @Override
    public final void onAction5() {
        Launcher.instance.handleGesture(5);
    }
}
