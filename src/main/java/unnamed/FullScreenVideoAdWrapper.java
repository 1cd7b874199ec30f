/*
 * Wraps a full-screen video ad from the ByteDance ad SDK for the shared ad base class. load
 * requests the ad for the base slot. On success it keeps the ad, attaches a download listener and
 * builds an interaction listener that forwards show, click, close, completion and skip events to
 * the ad callback and the show tracker. show reattaches both listeners and displays the ad, so
 * nothing appears until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdWrapper extends BaseAd {
    /**
     * Set only by a successful load and cleared by destroy; show and getMediaExtraInfoJson read
     * it.
     */
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * Built once per successful load and reused by every later show, so each display forwards
     * events the same way.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    public FullScreenVideoAdWrapper(Context context, AdConfig config, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback callback, AdResult adResult, String codeId) {
        super(context, config, positionConfigItem, callback, adResult, codeId);
    }

    @Override
    public void destroy() {
        // Runs the base cleanup first, then drops the ad so a later show returns early.
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    @Override
    public void load() {
        getAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String logMessage = toString() + Strings.decode("") + positionId + Strings.decode("") + placementId
                        + Strings.decode("") + code + Strings.decode("") + message;
                // Marks the load failed before reporting; the report text joins the SDK code and
                // message.
                onLoadFailed();
                reportError(code + Strings.decode("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                String logMessage = toString() + Strings.decode("");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                String logMessage = toString() + Strings.decode("") + positionId + Strings.decode("") + placementId;
                fullScreenAd = ad;
                // Records the ad's media extra info in the base class as soon as the ad arrives.
                setMediaExtraInfo(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String logMessage = Strings.decode("") + positionId + Strings.decode("") + placementId;
                        if (adCallback != null) {
                            adCallback.onAdShowed();
                        }
                        // Passes the ad id from the result, or an empty string when there is no
                        // result.
                        AdShowTracker.getInstance(application).onAdShown(adResult != null ? adResult.getAdId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Strings.decode("");
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Strings.decode("");
                        if (adCallback != null) {
                            // Each close event signals closing and then closed, always in this
                            // order.
                            adCallback.onAdClosing();
                            adCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Strings.decode("");
                        if (adCallback != null) {
                            adCallback.onVideoFinish();
                        }
                        AdShowTracker.getInstance(application).onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Strings.decode("");
                        if (adCallback != null) {
                            adCallback.onSkippedVideo();
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adCallback != null) {
                    // Loaded is reported only after both listeners are attached, so the callback
                    // can show the ad at once.
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean supportsBidding() {
        // Bidding is reported as unsupported, yet getBiddingToken still requests a token for the
        // slot.
        return false;
    }

    /**
     * Reads a field from the ad, then a field from that value, then calls a method on the result
     * and casts it to JSONObject; any reflection error propagates to the caller.
     */
    @Override
    public JSONObject getMediaExtraInfoJson() throws Throwable {
        // 通过反射逐层取出广告对象内部的字段，再调用其方法
        return (JSONObject) ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object)
                        ReflectUtils.reflect(fullScreenAd)
                                .field(Strings.decode(""))
                                .get()
                ).field(Strings.decode(""))
                        .get()
        ).method(Strings.decode(""))
                .get();
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad or an activity there is nothing to display, so the call returns
        // quietly.
        if (fullScreenAd == null || activity == null) {
            return;
        }

        // A new download listener and the stored interaction listener are set again before each
        // display.
        fullScreenAd.setDownloadListener(new AdDownloadListener(this));

        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

        // Uses the game gift bonus scene and passes no custom scene tag.
        fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    @Override
    public String getBiddingToken() {
        // Requests a token from the SDK manager for this slot, passing the boolean and the value 8
        // through unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
    }
}
