/*
 * Wraps one private SharedPreferences file, named by the caller, with typed reads and writes.
 * Reads fall back to defaults, and reads exist only for ints and longs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file; numbers read 0 where nothing is stored. */
public class ExtSharedPrefs {
    private final SharedPreferences prefs;

    public ExtSharedPrefs(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    /**
     * Each put makes and applies its own editor, so writes are asynchronous and separate calls are
     * never batched together.
     */
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
