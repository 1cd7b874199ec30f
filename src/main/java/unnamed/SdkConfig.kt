/*
 * Settings are collected by chained Builder setters, each returning the same builder, and become
 * an SdkConfig only through build, since the constructor is private. The constructor copies just
 * debug and domainName from the builder into read-only properties. A built config therefore never
 * changes, while the builder can still be changed and built again.
 */
package unnamed

/** The SDK's settings, made by [Builder] and kept by [ConfigLoader.load]. */
class SdkConfig private constructor(builder: Builder) {
    /**
     * False unless isDebug(true) was called on the builder; SdkEnvironment.isDebug reads this.
     */
    val isDebug: Boolean = builder.debug
    /**
     * Null when the builder's domainName setter was never called.
     */
    val domainName: String? = builder.domainName

    /**
     * Setters take non-null values and may be called in any order or repeatedly; for single values
     * the last call wins.
     */
    class Builder {
        /**
         * Internal rather than private because Kotlin does not let the outer class's constructor
         * read a nested class's private members.
         */
        internal var debug = false
        internal var domainName: String? = null
        private var channelId: String? = null
        private var versionCode = 0
        private var versionName: String? = null
        private var appUuid: String? = null
        private var stepLsActivityName: String? = null
        private var appId: String? = null
        private var appName: String? = null
        private var appKey: String? = null
        private var appSecret: String? = null
        private var productId: String? = null
        private var umengAppKey: String? = null
        /**
         * Zero until iconRes is called, like versionCode.
         */
        private var iconRes = 0
        private var defaultChannelName: String? = null
        /**
         * Grows with each addPermission call; duplicates are kept in call order.
         */
        private val permissions = mutableListOf<String>()
        private var shareAppId: String? = null
        private var shareAppSecret: String? = null
        private var pushAppId: String? = null
        private var pushAppKey: String? = null
        private var pushAppSecret: String? = null
        private var userAgreementUrl: String? = null
        /**
         * addAllSplashClass appends the whole given list each time rather than replacing earlier
         * entries.
         */
        private val splashClasses = mutableListOf<Class<*>>()
        private var applovinDiscoveryActivityClass: Class<*>? = null
        private var mainActivityClass: Class<*>? = null
        private var privacyPolicyUrl: String? = null
        private var externalChannelEnabled = false
        private var keepAliveEnabled = false

        fun channelId(value: String) = apply { channelId = value }
        fun isDebug(value: Boolean) = apply { debug = value }
        fun versionCode(value: Int) = apply { versionCode = value }
        fun versionName(value: String) = apply { versionName = value }
        fun appUuid(value: String) = apply { appUuid = value }
        fun stepLsActivityName(value: String) = apply { stepLsActivityName = value }
        fun appId(value: String) = apply { appId = value }
        fun appName(value: String) = apply { appName = value }
        fun appKey(value: String) = apply { appKey = value }
        fun appSecret(value: String) = apply { appSecret = value }
        fun productId(value: String) = apply { productId = value }
        fun umengAppKey(value: String) = apply { umengAppKey = value }
        fun iconRes(value: Int) = apply { iconRes = value }
        fun defaultChannelName(value: String) = apply { defaultChannelName = value }
        fun addPermission(value: String) = apply { permissions.add(value) }
        fun shareAppId(value: String) = apply { shareAppId = value }
        fun shareAppSecret(value: String) = apply { shareAppSecret = value }
        fun pushAppId(value: String) = apply { pushAppId = value }
        fun pushAppKey(value: String) = apply { pushAppKey = value }
        fun pushAppSecret(value: String) = apply { pushAppSecret = value }
        fun userAgreementUrl(value: String) = apply { userAgreementUrl = value }
        fun addAllSplashClass(value: List<Class<*>>) = apply { splashClasses.addAll(value) }
        fun applovinDiscoveryActivityClass(value: Class<*>) = apply { applovinDiscoveryActivityClass = value }
        fun mainActivityClass(value: Class<*>) = apply { mainActivityClass = value }
        fun privacyPolicyUrl(value: String) = apply { privacyPolicyUrl = value }
        fun externalChannelEnabled(value: Boolean) = apply { externalChannelEnabled = value }
        fun keepAliveEnabled(value: Boolean) = apply { keepAliveEnabled = value }
        fun domainName(value: String) = apply { domainName = value }
        /**
         * Each call makes a new config from the builder's current values.
         */
        fun build() = SdkConfig(this)
    }
}
