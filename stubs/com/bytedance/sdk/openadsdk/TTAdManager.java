/*
 * Stand-in for the ad network SDK, which can't be had here: no network. It loads a local ad
 * object for a slot and, when that ad is shown, reports show, video complete and close.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** A local token naming the slot: there is no bidding server to ask. */
    public String getBiddingToken(AdSlot slot, boolean fullScreen, int adType) {
        return "local:" + slot.getCodeId() + ":" + adType;
    }
}
