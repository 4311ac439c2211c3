package androidx.activity;

import app.glyph.AnalogClockView;
import app.glyph.ClockView;
import app.glyph.TouchTextView;

/**
 * The clock and text views' timed jobs, by id: 18 the analog clock's tick each second, 19 the
 * digital clock's first refresh, 20 and 21 the weather text's first load.
 */
public final class RefreshTask implements Runnable {
    public final Object owner;
    public final int id;

    public RefreshTask(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 18:
                AnalogClockView clock = (AnalogClockView) owner;
                if (!clock.detached) {
                    clock.invalidate();
                    // The task posts itself again, so the tick repeats each second. A detached
                    // clock gets neither a redraw nor a repost, and that ends the loop.
                    clock.handler.postDelayed(this, 1000L);
                }
                return;
            case 19:
                ClockView clockView = (ClockView) owner;
                // The time is refreshed even when the view is not attached; only the redraw waits
                // for attachment.
                clockView.refreshTime();
                if (clockView.attached) {
                    clockView.invalidate();
                }
                return;
            default:
                ((TouchTextView) owner).refresh();
        }
    }
}
