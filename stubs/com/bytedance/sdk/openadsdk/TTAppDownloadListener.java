/*
 * Stand-in for the ad network SDK, which can't be had here: no network. It loads a local ad
 * object for a slot and, when that ad is shown, reports show, video complete and close.
 */
package com.bytedance.sdk.openadsdk;

/** Hears an app download that an ad starts; the stand-in starts none. */
public interface TTAppDownloadListener {
}
