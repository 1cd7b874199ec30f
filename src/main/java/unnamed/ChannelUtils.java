/*
 * Reads the install channel from the meta-data in the app's manifest.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ChannelUtils {
    /** The manifest's meta-data entry that names the install channel. */
    public static final String CHANNEL_META_DATA = "CHANNEL";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data block and a missing CHANNEL entry both give an empty string. A
            // numeric manifest value is not a String either, so Bundle.getString returns the empty
            // default for it as well.
            return info.metaData == null ? "" : info.metaData.getString(CHANNEL_META_DATA, "");
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found also reads as an empty channel.
            return "";
        }
    }
}
