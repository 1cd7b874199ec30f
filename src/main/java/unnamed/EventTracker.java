package unnamed;

/** A second name for {@link Tracker#track}. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String value) {
        Tracker.track(event, value);
    }
}
