/*
 * Stores the application and the SdkConfig in SdkEnvironment's fields, replacing any earlier
 * values.
 */
package unnamed;

import android.app.Application;

public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load(Application application, SdkConfig config) {
        SdkEnvironment.application = application;
        SdkEnvironment.config = config;
    }
}
