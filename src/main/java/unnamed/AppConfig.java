package unnamed;

import android.content.Context;

public final class AppConfig {
    private AppConfig() {
    }

    /** Whether the pages drop their outer margins: the "compact_mode" setting, off unless set. */
    public static boolean isCompactMode() {
        return SdkEnvironment.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getBoolean("compact_mode", false);
    }
}
