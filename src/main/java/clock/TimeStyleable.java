package clock;

/** A clock that the view registry refreshes each minute. */
public interface TimeStyleable {
    /**
     * Called on each minute's tick; the caller invalidates the view straight after.
     */
    void refreshTime();
}
