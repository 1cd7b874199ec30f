/*
 * Builds one SDK configuration from fixed values, decoded strings and the app's channel, then
 * passes it with the application to ConfigLoader.load. initialize is the only public entry point,
 * and it always builds the config before loading it.
 */
package unnamed

import android.app.Application
import com.wk.ai.R
import com.wp.host.module.launch.LaunchActivity
import com.wp.host.module.main.MainActivity

object AppConfigHelper {

    fun initialize(app: Application?) {
        // The config is built first because load takes the finished SdkConfig together with the
        // application, which may be null.
        val sdkConfig = buildConfig(app)
        ConfigLoader.load(app, sdkConfig)
    }

    private fun buildConfig(app: Application?): SdkConfig {
        // Each setter on the chained builder records one field, and build() produces the
        // SdkConfig; externalChannelEnabled is true only when the app's channel equals one of two
        // decoded values.
        return SdkConfig.Builder()
            .channelId(StringDecoder.decode(""))
            .isDebug(false)
            .versionCode(1)
            .versionName(BuildConfig.VERSION_NAME.toString())
            .appUuid(StringDecoder.decode(""))
            .stepLsActivityName(StringDecoder.decode(""))
            .appId(StringDecoder.decode(""))
            .appName(StringDecoder.decode(""))
            .appKey(StringDecoder.decode(""))
            .appSecret(StringDecoder.decode(""))
            .productId("")
            .umengAppKey("")
            .iconRes(R.mipmap.ic_launcher)
            .defaultChannelName(StringDecoder.decode(""))
            .addPermission(StringDecoder.decode(""))
            .shareAppId("")
            .shareAppSecret("")
            .pushAppId("")
            .pushAppKey("")
            .pushAppSecret("")
            .userAgreementUrl(StringDecoder.decode(""))
            .addAllSplashClass(
                mutableListOf<Class<*>>().apply {
                    // LaunchActivity and MainActivity are both registered as splash classes, and
                    // LaunchActivity is also given as the main and discovery activity.
                    add(LaunchActivity::class.java)
                    add(MainActivity::class.java)
                }
            )
            .applovinDiscoveryActivityClass(LaunchActivity::class.java)
            .mainActivityClass(LaunchActivity::class.java)
            .privacyPolicyUrl(StringDecoder.decode(""))
            .externalChannelEnabled(
                ChannelUtils.getChannel(app) == StringDecoder.decode("")
                        || ChannelUtils.getChannel(app) == StringDecoder.decode("")
            )
            .keepAliveEnabled(true)
            .domainName(StringDecoder.decode(""))
            .build()
    }
}
