package com.melrivo.dashboard.util.featureflag

/**
 * The dashboard's feature flags, each under the LaunchDarkly key ([key], [flagName]) that the host
 * and [LaunchDarklyManager] set it by: the entry's name in lower case.
 */
enum class FeatureFlag {
    ADDRESS_MANAGEMENT_FEATURE_FLAG,
    UNIFIED_ACTIVITY_FEATURE_FLAG,
    PROMOTION_FEATURE_FLAG,
    ARABIC_LANGUAGE_FLAG,
    ACCOUNT_DELETION_FLOW,
    ACCOUNT_DELETION_P2P_TRANSFER_FLAG,
    BLOCK_ROOTED_DEVICE,
    FEATURE_FLAG_ANDROID_IS_ORDER_LIVE_TRACKING_ENABLED,
    HOME_SHOULD_USE_SERVER_IP,
    GAMEBALL_POINTS_IN_AVATAR,
    RETRY_MECHANISM_IS_ON_FLAG,
    FEATURE_FLAG_AI_SUGGESTIONS_ENABLED,
    FEATURE_FLAG_GROCERIES_RECOMMENDED_ENABLED,
    FEATURE_FLAG_BUSY_RESTAURANT_ENABLED;

    val key: String get() = name.lowercase()

    fun flagName(): String = key

    companion object {
        fun fromKey(key: String): FeatureFlag? = entries.firstOrNull { it.key == key }
    }
}
