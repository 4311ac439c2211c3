package util;

/** A panel that acts when asked: handleAction tells whether an update follows. */
public interface StateReporter {
    /**
     * Called when the panel is asked to act.
     */
    boolean handleAction();
}
