package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.panel.PanelState;

/**
 * Stand-in (stubs/) for the sliding-panel library, which needs support libraries that are not
 * served. Written from its callers: the first child is the page, the second the panel. Collapsed,
 * the panel shows its panel height at the bottom; expanded, it covers the whole layout. A vertical
 * drag on the panel's top strip (its panel height) moves it and settles it at the nearer end, so
 * that the rest of the panel can scroll; listeners hear the slide offset (0 collapsed, 1 expanded)
 * and each change of state.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /** Hears the panel move and change state. */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /** The slide listeners; callers add to it under its own lock. */
    public final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();

    private final int touchSlop;
    private int panelHeight;
    private float slideOffset;
    private PanelState state = PanelState.COLLAPSED;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    /** This stand-in draws no shadow. */
    public void setShadowHeight(int height) {
    }

    public PanelState getPanelState() {
        return state;
    }

    /** Moves the panel to the state at once: EXPANDED at the top, anything else collapsed. */
    public void setPanelState(PanelState newState) {
        // The library throws on DRAGGING and animates to a new state; here DRAGGING is taken as
        // collapsed and the panel jumps.
        setSlideOffset(newState == PanelState.EXPANDED ? 1f : 0f);
        changeState(newState == PanelState.EXPANDED ? PanelState.EXPANDED : PanelState.COLLAPSED);
    }

    private View panel() {
        return getChildAt(1);
    }

    private int range() {
        return getMeasuredHeight() - panelHeight;
    }

    private int panelTop() {
        return Math.round(range() * (1f - slideOffset));
    }

    private void setSlideOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        requestLayout();
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(panel(), slideOffset);
        }
    }

    private void changeState(PanelState newState) {
        PanelState previous = state;
        if (previous == newState) {
            return;
        }
        state = newState;
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(panel(), previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(exactWidth, exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        getChildAt(0).layout(0, 0, width, height);
        if (getChildCount() > 1) {
            int panelTop = panelTop();
            panel().layout(0, panelTop, width, panelTop + height);
        }
    }

    /** Whether the y is on the panel's top strip, which drags it. */
    private boolean onStrip(float y) {
        return getChildCount() > 1 && y >= panelTop() && y < panelTop() + panelHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = slideOffset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(event.getY() - downY) > touchSlop && onStrip(downY);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = slideOffset;
                return onStrip(downY);
            case MotionEvent.ACTION_MOVE:
                if (range() > 0) {
                    dragging = true;
                    setSlideOffset(downOffset + (downY - event.getY()) / range());
                    changeState(PanelState.DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The library settles by fling speed as well as position; here only the
                    // halfway mark decides.
                    setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }
}
