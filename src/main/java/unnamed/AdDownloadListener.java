package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears the app downloads that an ad starts. */
public class AdDownloadListener implements TTAppDownloadListener {
    private final BaseAd ad;

    public AdDownloadListener(BaseAd ad) {
        this.ad = ad;
    }
}
