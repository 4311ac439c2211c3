package common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lw.innovativelauncher3.Launcher;

/**
 * Touch listener of the home widgets. Every event goes to onTouch(MotionEvent); a gesture
 * detector turns the events into actions: 1 fling up, 2 fling down, 3 fling left, 4 fling right,
 * 5 long press, each by default the launcher's gesture of that number. bindView runs once, when
 * the listener is made.
 */
public abstract class WidgetActionBase extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public WidgetActionBase(Context context) {
        detector = new GestureDetector(context, this);
        // This runs in the superclass constructor, before a subclass's fields are initialised, so
        // bindView sees them still at their defaults.
        bindView();
    }

    public void onTouch(MotionEvent event) {
    }

    public void bindView() {
    }

    public void onFlingUp() {
        Launcher.instance.handleGesture(1);
    }

    public void onFlingDown() {
        Launcher.instance.handleGesture(2);
    }

    public void onFlingLeft() {
        Launcher.instance.handleGesture(3);
    }

    public void onFlingRight() {
        Launcher.instance.handleGesture(4);
    }

    public void onLongPressGesture() {
        Launcher.instance.handleGesture(5);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        onTouch(event);
        detector.onTouchEvent(event);
        // Every event is consumed, so the detector sees each gesture whole.
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // Direction comes from the start and end positions only; the velocities are not used.
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        // The larger axis wins, and a tie counts as horizontal: dx -30 and dy 20 give a left
        // fling, gesture 3.
        if (Math.abs(dy) > Math.abs(dx)) {
            if (dy < 0) {
                onFlingUp();
            } else {
                onFlingDown();
            }
        } else if (dx < 0) {
            onFlingLeft();
        } else {
            onFlingRight();
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        onLongPressGesture();
    }
}
