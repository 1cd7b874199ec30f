package unnamed;

import android.util.Log;

public final class ErrorLogReporter {
    private ErrorLogReporter() {
    }

    /** Writes the error to the log. */
    public static void report(ErrorLogBean bean) {
        Log.w("ErrorLogReporter", bean.type + ": " + bean.message);
    }
}
