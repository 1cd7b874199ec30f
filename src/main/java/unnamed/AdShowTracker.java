/*
 * Keeps ad show records in one SharedPreferences file. Each shown ad's id overwrites the last one,
 * and each finished video adds one to a counter keyed by SceneKeys. A single lazily made instance,
 * built on the application context, serves every caller.
 */
package unnamed;

import android.content.Context;

/** Counts what the ads showed: the last ad shown, and today's completed reward videos. */
public final class AdShowTracker {
    private static AdShowTracker instance;
    private final ExtSharedPrefs prefs;

    private AdShowTracker(Context context) {
        this.prefs = new ExtSharedPrefs(context.getApplicationContext(), "SceneAdExt_SP");
    }

    public static synchronized AdShowTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdShowTracker(context);
        }
        return instance;
    }

    public void onAdShown(String adId) {
        prefs.putString("ext_last_shown_ad", adId);
    }

    public void onVideoComplete() {
        prefs.putInt(SceneKeys.rewardVideoCountKey(), prefs.getInt(SceneKeys.rewardVideoCountKey()) + 1);
    }
}
