/*
 * Stores and loads configs as fastjson text in the "ad_config_cache" preferences file, each under
 * its own key. Every call looks up the file again through SdkEnvironment's context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/** The last ad position config and the link config, kept in SharedPreferences as JSON. */
public final class ConfigCache {
    static final String PREFS = "ad_config_cache";
    static final String HIGH_ECPM_CONFIG = "high_ecpm_config";
    static final String LINK_CONFIG = "link_config";

    private ConfigCache() {
    }

    private static SharedPreferences prefs() {
        return SdkEnvironment.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        // Round-trips with saveHighEcpmConfig: the stored text is parsed back into the same bean
        // class.
        return JSON.parseObject(prefs().getString(HIGH_ECPM_CONFIG, null), HighEcpmPositionConfigBean.class);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        // apply() writes to disk asynchronously, but a read made right afterwards already sees the
        // new value in memory.
        prefs().edit().putString(HIGH_ECPM_CONFIG, JSON.toJSONString(config)).apply();
    }

    public static LinkConfigBean getLinkConfig() {
        // Only read in this class; nothing here writes the LINK_CONFIG key.
        return JSON.parseObject(prefs().getString(LINK_CONFIG, null), LinkConfigBean.class);
    }
}
