package unnamed;

import android.content.Intent;

import org.json.JSONObject;

import java.util.Iterator;

public final class IntentExtraHelper {
    private IntentExtraHelper() {
    }

    /** Puts each entry of {@code json} into the intent's extras, as text. */
    public static void copyExtras(Intent intent, JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            intent.putExtra(key, json.optString(key));
        }
    }

    public static void putString(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }
}
