/*
 * Base class for one ad at a position. Subclasses load, show and describe the ad, while this class
 * keeps what the constructor was given and builds the TTAdSdk objects they need. getAdNative and
 * getAdSlot turn the stored application and code id into SDK objects. Failures leave through
 * onLoadFailed, which forwards to the callback, and through reportError, which logs an
 * ErrorLogBean typed by getAdSourceType.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

import java.util.Map;

/** One ad of an ad network's slot ({@code codeId}) at an ad position. */
public abstract class BaseAd {
    protected final Application application;
    protected final AdConfig config;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdCallback adCallback;
    protected final AdResult adResult;
    protected final String positionId;
    protected final String placementId;
    private Map<String, Object> mediaExtraInfo;

    protected BaseAd(Context context, AdConfig config, PositionConfigBean.PositionConfigItem positionConfigItem,
                     AdCallback callback, AdResult adResult, String codeId) {
        // Keeps the application rather than the passed context, so an Activity given here is not
        // held for the ad's lifetime.
        this.application = (Application) context.getApplicationContext();
        this.config = config;
        this.positionConfigItem = positionConfigItem;
        this.adCallback = callback;
        this.adResult = adResult;
        // A null config gives an empty position id instead of failing.
        this.positionId = config != null ? config.positionId : "";
        this.placementId = codeId;
    }

    public abstract void load();

    public abstract void show(Activity activity);

    public abstract AdSourceType getAdSourceType();

    public abstract boolean supportsBidding();

    public abstract JSONObject getMediaExtraInfoJson() throws Throwable;

    public abstract String getBiddingToken();

    /**
     * Drops only the media extra map; any other resources a subclass holds are not touched here.
     */
    public void destroy() {
        mediaExtraInfo = null;
    }

    /**
     * Each call makes a new TTAdNative from the SDK manager; nothing is cached between calls.
     */
    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(application);
    }

    /**
     * The slot carries only the code id from the constructor, so every other slot option keeps the
     * builder's default.
     */
    public AdSlot getAdSlot() {
        return new AdSlot.Builder().setCodeId(placementId).build();
    }

    /**
     * With no callback, a load failure is dropped without notice.
     */
    public void onLoadFailed() {
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
    }

    /**
     * The error type is the source kind's constant name, so subclasses must return a non-null
     * getAdSourceType.
     */
    public void reportError(String message) {
        ErrorLogBean bean = new ErrorLogBean();
        bean.type = getAdSourceType().name();
        bean.message = message;
        ErrorLogReporter.report(bean);
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }
}
