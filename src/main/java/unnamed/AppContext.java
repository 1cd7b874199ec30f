package unnamed;

import com.wp.host.WallpaperApplication;

public final class AppContext {
    private AppContext() {
    }

    /** The running Application, as {@link ConfigLoader#load} kept it. */
    public static WallpaperApplication application() {
        return (WallpaperApplication) SdkEnvironment.getContext();
    }
}
