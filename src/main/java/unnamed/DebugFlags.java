/*
 * Reports BuildConfig.DEBUG, which is false in this build.
 */
package unnamed;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
