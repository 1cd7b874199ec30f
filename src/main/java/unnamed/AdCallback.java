/*
 * Lifecycle events of one ad; BaseAd.onLoadFailed calls onAdFailed.
 */
package unnamed;

public interface AdCallback {
    void onAdLoaded();

    void onAdFailed();

    void onAdShowed();

    void onAdClicked();

    void onAdClosing();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();
}
