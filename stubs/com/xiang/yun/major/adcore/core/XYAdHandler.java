/*
 * Stand-in for the ad-loading service, which can't be had here: no network. A load reports
 * "loaded" on the main thread when the position has ad or bid sources configured, else "failed";
 * the cached ad is made from the request.
 */
package com.xiang.yun.major.adcore.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

import java.util.List;

import unnamed.AdLoadListener;
import unnamed.AdResult;
import unnamed.CachedAd;

public class XYAdHandler {
    private final XYAdRequest request;
    private AdLoadListener listener;
    private CachedAd cachedAd;

    public XYAdHandler(Context context, XYAdRequest request, AdResult adResult) {
        this.request = request;
    }

    public void setAdLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void setRequestTag(String tag) {
    }

    public void load(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestStartTime, long lastFetchTime) {
        boolean hasSources = notEmpty(item.getAdConfig()) || notEmpty(item.getBidConfigs());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (hasSources) {
                cachedAd = new CachedAd(request.getPoolId());
                listener.onAdLoaded();
            } else {
                listener.onAdFailed("no ad source for pool " + request.getPoolId());
            }
        });
    }

    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public CachedAd getCachedAd() {
        return cachedAd;
    }
}
