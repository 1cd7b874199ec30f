package unnamed;

import android.content.Context;

import java.util.Collections;

/** The ad positions that are not to be loaded: a string set in SharedPreferences. */
public final class AdBlockManager {
    static final String PREFS = "ad_block";
    static final String BLOCKED_POSITIONS = "blocked_positions";
    private static final AdBlockManager INSTANCE = new AdBlockManager();

    private AdBlockManager() {
    }

    public static AdBlockManager getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(String positionType) {
        return SdkEnvironment.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(BLOCKED_POSITIONS, Collections.emptySet()).contains(positionType);
    }
}
