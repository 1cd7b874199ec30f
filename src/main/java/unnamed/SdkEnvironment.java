/*
 * Static holder for the Application and SdkConfig, readable from anywhere; both stay null until
 * they are set.
 */
package unnamed;

import android.app.Application;

/** The Application and the SdkConfig that {@link ConfigLoader#load} keeps. */
public final class SdkEnvironment {
    static Application application;
    static SdkConfig config;

    private SdkEnvironment() {
    }

    public static Application getContext() {
        return application;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    /**
     * False while no config is set.
     */
    public static boolean isDebug() {
        return config != null && config.isDebug();
    }
}
