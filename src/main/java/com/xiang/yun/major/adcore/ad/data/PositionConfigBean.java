package com.xiang.yun.major.adcore.ad.data;

/** An ad position of a page. */
public class PositionConfigBean {
    public int adPositionType;

    public int getAdPositionType() {
        return adPositionType;
    }

    /** One ad source configured for a position. */
    public static class PositionConfigItem {
    }
}
