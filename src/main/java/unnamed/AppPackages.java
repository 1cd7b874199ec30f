/*
 * Gives the package name of the context that SdkEnvironment holds.
 */
package unnamed;

public final class AppPackages {
    private AppPackages() {
    }

    /** The app's own package. */
    public static String getMainPackageName() {
        return SdkEnvironment.getContext().getPackageName();
    }
}
