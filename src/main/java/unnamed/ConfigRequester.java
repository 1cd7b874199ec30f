/*
 * Posts a request for the ad position config through JsonRequestBuilder to an address that
 * ApiPaths prefixes with the configured domain. The JSON answer is parsed by fastjson into a
 * HighEcpmPositionConfigBean and handed to the caller's callback. Request errors reach onFailed
 * with the error's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/** Asks the server for the ad position config. */
public final class ConfigRequester {
    private static ConfigRequester instance;
    private final Context context;

    private ConfigRequester(Context context) {
        // Keeps the application context so that the long-lived singleton does not hold an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context fixes the instance; contexts passed in later calls are ignored.
     */
    public static synchronized ConfigRequester getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigRequester(context);
        }
        return instance;
    }

    public void requestHighEcpmConfig(ConfigCallback<HighEcpmPositionConfigBean> callback) {
        JsonRequestBuilder.newBuilder(context)
                .url(ApiPaths.getUrl(Strings.decode("")))
                .method(Request.Method.POST)
                .onSuccess(json -> callback.onSuccess(JSON.parseObject(json.toString(), HighEcpmPositionConfigBean.class)))
                .onError(error -> callback.onFailed(error.getMessage()))
                .build()
                .execute();
    }
}
