/*
 * Fetches a user's risk info and a reward-video indicator from a server and caches them in the
 * SceneAdExt_SP preferences. queryRiskInfo first resets the stored reward-video count when the
 * last query was not today. It then posts the risk query, stores the limit count and the black and
 * white flags, and can chain into queryIndicatorCount. queryIndicatorCount posts a request for
 * indicator code 32002 and keeps the larger of the server and local counts. Both requests pick
 * their host through getIndicatorBaseUrl, based on the scene-ad service's net mode.
 */
package unnamed

import android.content.Context
import com.android.volley.Request
import com.blankj.utilcode.util.TimeUtils
import com.xiang.yun.common.base.services.IModuleSceneAdService
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

/**
 *  场景化广告拉取调用指标
 */
class SceneAdIndicatorFetcher(@JvmField val context: Context) : BaseFetcher(context) {

    /**
     * 查询指标（广告调用次数）
     */
    fun queryIndicatorCount(rewardVideoLimitCount: Int, isBlack: Boolean, isWhite: Boolean) {
        // This is the same preferences file that queryRiskInfo uses, so both methods share the
        // reward-video count key.
        val prefs = ExtSharedPrefs(context, "SceneAdExt_SP")

        // 封装参数
        val params = JSONObject()
        params.put("indicatorCodeList", JSONArray(arrayOf("32002")))
        val url = UrlUtils.buildUrl(getIndicatorBaseUrl(), "publish_indicator_service", "/api/indicator/queryIndicator")
        val application = AppContext.application()
        RequestBuilder.Builder<Any, JSONArray>(application, application.deviceId())
            .url(url)
            .params(params)
            .onSuccess { response ->
                // message text is built but not logged
                "获取指标 = $response"
                // A null or empty array leaves the stored count unchanged, and only the first
                // element is read.
                if (response != null && response.length() != 0) {
                    val jsonObject: JSONObject = response[0] as JSONObject
                    val serverRewardVideoCount = jsonObject.optInt("indicatorValue", -1)
                    val localRewardVideoCount = prefs.getInt(SceneKeys.rewardVideoCountKey())
                    // Taking the maximum never lowers the stored count. With server 3 and local 5,
                    // the count stays 5. A missing indicatorValue gives -1, so the local value
                    // wins, and the count is written back only when the server value is larger.
                    val currentRewardVideoCount = max(serverRewardVideoCount, localRewardVideoCount)
                    if (localRewardVideoCount != currentRewardVideoCount) {
                        prefs.putInt(SceneKeys.rewardVideoCountKey(), currentRewardVideoCount)
                    }
                    "localRewardVideoCount = $localRewardVideoCount"
                    "serverRewardVideoCount = $serverRewardVideoCount"
                    "currentRewardVideoCount = $currentRewardVideoCount"
                    "rewardVideoLimitCount = $rewardVideoLimitCount"
                    "isBlack = $isBlack"
                    "isWhite = $isWhite"
                }
            }
            .onError { exception ->
                // message text is built but not logged
                "获取指标失败 msg = ${exception.localizedMessage}"
            }
            .method(Request.Method.POST)
            .build().execute()
    }

    /**
     * Supplies no scene tag.
     */
    override fun getSceneTag(): String? {
        return null
    }

    fun getIndicatorBaseUrl(): String {
        val sceneAdService: IModuleSceneAdService = ModuleManager.getService(IModuleSceneAdService::class.java)
        // Net mode 1 selects the first host, and any other value selects the test host.
        return if (sceneAdService.netMode == 1) "https://indicator.example/" else "http://commerce-test.example/"
    }

    fun queryRiskInfo(queryIndicatorFlag: Boolean) {
        val prefs = ExtSharedPrefs(context, "SceneAdExt_SP")
        val lastQueryTime = prefs.getLong("ext_last_query_time")
        // The count is reset to 0 when no query time is stored or the stored time falls on an
        // earlier day, which keeps the count per day.
        if (lastQueryTime <= 0L || !TimeUtils.isToday(lastQueryTime)) {
            prefs.putInt(SceneKeys.rewardVideoCountKey(), 0)
        }

        // 封装参数
        val params = JSONObject()
        // 请求
        val url = UrlUtils.buildUrl(getIndicatorBaseUrl(), "publish_indicator_service", "/api/risk/queryUserRiskInfo")
        JsonRequestBuilder.newBuilder(AppContext.application())
            .url(url)
            .params(params)
            .onSuccess { response ->
                // message text is built but not logged
                "获取风险等级和限制策略 = $response"
                // The raw response is cached only when it is present.
                response?.let {
                    prefs.putString("ext_user_risk_info", response.toString())
                }
                // A null response or missing fields fall back to -1 for the limit and false for
                // both flags, and these defaults are still written to preferences.
                val rewardVideoLimitCount = response?.optInt("rewardVideoLimitCount", -1) ?: -1
                val isBlack = response?.optBoolean("isBlack", false) ?: false
                val isWhite = response?.optBoolean("isWhite", false) ?: false
                prefs.putInt("ext_reward_video_limit_count", rewardVideoLimitCount)
                prefs.putBoolean("ext_black", isBlack)
                prefs.putBoolean("ext_white", isWhite)
                // The indicator query runs only from the success callback, and it receives the
                // values just stored.
                if (queryIndicatorFlag) {
                    queryIndicatorCount(rewardVideoLimitCount, isBlack, isWhite)
                }
            }
            .onError { exception ->
                // message text is built but not logged
                "获取风险等级和限制策略失败 msg = ${exception.localizedMessage}"
            }
            .method(Request.Method.POST)
            .build().execute()
        // The timestamp is written after execute() returns, whatever the response turns out to be,
        // so a later call on the same day keeps the count.
        prefs.putLong("ext_last_query_time", System.currentTimeMillis())
    }
}
