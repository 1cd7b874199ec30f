package com.xiang.yun.common.base.common.ad;

/** Where an ad was shown: two levels of the app's pages. */
public class XYAdPath {
    private final String first;
    private final String second;

    public XYAdPath(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
