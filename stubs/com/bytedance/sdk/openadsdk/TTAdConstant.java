/*
 * Stand-in for the ad network SDK, which can't be had here: no network. It loads a local ad
 * object for a slot and, when that ad is shown, reports show, video complete and close.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
