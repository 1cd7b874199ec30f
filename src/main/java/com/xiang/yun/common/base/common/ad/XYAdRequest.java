package com.xiang.yun.common.base.common.ad;

/** A request for the ads of one pool. */
public class XYAdRequest {
    private final String poolId;

    public XYAdRequest(String poolId) {
        this.poolId = poolId;
    }

    public String getPoolId() {
        return poolId;
    }
}
