/*
 * Models the ad position config as two lists of entries with one shared shape: one list of success
 * entries and one of error entries. Each entry has a pool id and a position type. Each entry also
 * carries two lists of PositionConfigBean.PositionConfigItem, one of them headed bidConfigs.
 * ConfigCache and ConfigRequester fill the public fields directly through fastjson, and the
 * getters only return them.
 */
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/** The server's ad position config: the positions to load, and those to load when others fail. */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public static class HighEcpmPositionConfigItem {
        public int adPositionType;
        public String adPoolId;
        public ArrayList<PositionConfigBean.PositionConfigItem> adConfig;
        public ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs;

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPoolId() {
            return adPoolId;
        }

        public ArrayList<PositionConfigBean.PositionConfigItem> getAdConfig() {
            return adConfig;
        }

        public ArrayList<PositionConfigBean.PositionConfigItem> getBidConfigs() {
            return bidConfigs;
        }
    }

    /**
     * Neither subclass adds members, so the declared element type of each list is the only thing
     * that tells the two apart.
     */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
