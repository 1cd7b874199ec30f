/*
 * Builds one Volley RequestQueue on first use and returns that same queue to every later call.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The app's one Volley request queue, over HttpURLConnection. */
public final class QueueFactory {
    private static RequestQueue queue;

    private QueueFactory() {
    }

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // Responses are cached in a "volley" folder inside the app's cache directory, reached
            // through the application context so no Activity is kept.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            // The queue is started once here, so callers can add requests right away.
            queue.start();
        }
        return queue;
    }
}
