/*
 * Stand-in for the analytics SDK's event tracking, which isn't served: it writes each event to the
 * log and sends nothing.
 */
package unnamed;

import android.util.Log;

public final class Tracker {
    private Tracker() {
    }

    public static void track(String event, String value) {
        Log.d("Tracker", event + ": " + value);
    }
}
