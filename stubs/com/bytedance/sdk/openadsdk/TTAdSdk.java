/*
 * Stand-in for the ad network SDK, which can't be had here: no network. It loads a local ad
 * object for a slot and, when that ad is shown, reports show, video complete and close.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
