/*
 * Keeps the current ad position config in one process-wide instance.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/** Holds the ad position config in use. */
public final class PositionConfigManager {
    private static final PositionConfigManager INSTANCE = new PositionConfigManager();
    /**
     * Declared volatile so that a config set on one thread is seen by other threads; it stays null
     * until setHighEcpmConfig runs.
     */
    private volatile HighEcpmPositionConfigBean highEcpmConfig;

    private PositionConfigManager() {
    }

    public static PositionConfigManager getInstance() {
        return INSTANCE;
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean config) {
        this.highEcpmConfig = config;
    }
}
