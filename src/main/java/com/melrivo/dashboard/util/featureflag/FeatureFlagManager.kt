/*
 * Holds one toggle per feature plus one shared switch that every toggle's lambda reads. Callers
 * look up a toggle by enum key through findFlag, and isEnabled, observeEnabled and setFlagValue
 * all route through it. The shared switch is written by both isDevelopmentBuild and setEnabled and
 * read by isGloballyEnabled. Each toggle's lambda calls isGloballyEnabled when it runs, rather
 * than keeping the value from construction.
 */
package com.melrivo.dashboard.util.featureflag

import com.melrivo.common.Environment
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.FeatureToggle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object FeatureFlagManager : FeatureFlagSource<FeatureFlag> {
    // Shared switch that every toggle below reads through isGloballyEnabled()
    private var enabled = false

    /** The shared switch, as [com.melrivo.dashboard.MelrivoDashboard.Builder.build] sets it from `withDevelopmentBuild`. */
    var isDevelopmentBuild: Boolean
        get() = enabled
        set(value) { enabled = value }

    /**
     * Passes a lambda rather than the current value, so later changes to the shared switch change
     * what this lambda returns.
     */
    val addressManagementFlag = FeatureToggle(
        Environment.IN_DEV,
        { isGloballyEnabled() },
    )
    val unifiedActivityFlag = FeatureToggle(
        Environment.IN_DEV,
        { isGloballyEnabled() },
    )
    val promotionFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val arabicLanguageFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val accountDeletionFlow = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val accountDeletionP2pTransferFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val blockRootedDeviceFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val orderLiveTrackingFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val aiSuggestionsFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val groceriesRecommendedFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val busyRestaurantFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val homeServerIpFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val gameballPointsInAvatarFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )
    val retryMechanismFlag = FeatureToggle(
        Environment.DISABLED,
        { isGloballyEnabled() },
    )

    /**
     * Gives one name per enum entry, in the enum's declaration order.
     */
    fun getFlagNames(): List<String> = FeatureFlag.entries.map { it.flagName() }

    /**
     * The when is exhaustive over the enum, so adding a FeatureFlag entry without a branch here
     * fails to compile. Only a null key yields null.
     */
    fun findFlag(key: FeatureFlag?): FeatureToggle? = when (key) {
        null -> null
        FeatureFlag.ADDRESS_MANAGEMENT_FEATURE_FLAG -> addressManagementFlag
        FeatureFlag.UNIFIED_ACTIVITY_FEATURE_FLAG -> unifiedActivityFlag
        FeatureFlag.PROMOTION_FEATURE_FLAG -> promotionFlag
        FeatureFlag.ARABIC_LANGUAGE_FLAG -> arabicLanguageFlag
        FeatureFlag.ACCOUNT_DELETION_FLOW -> accountDeletionFlow
        FeatureFlag.ACCOUNT_DELETION_P2P_TRANSFER_FLAG -> accountDeletionP2pTransferFlag
        FeatureFlag.BLOCK_ROOTED_DEVICE -> blockRootedDeviceFlag
        FeatureFlag.FEATURE_FLAG_ANDROID_IS_ORDER_LIVE_TRACKING_ENABLED -> orderLiveTrackingFlag
        FeatureFlag.HOME_SHOULD_USE_SERVER_IP -> homeServerIpFlag
        FeatureFlag.GAMEBALL_POINTS_IN_AVATAR -> gameballPointsInAvatarFlag
        FeatureFlag.RETRY_MECHANISM_IS_ON_FLAG -> retryMechanismFlag
        FeatureFlag.FEATURE_FLAG_AI_SUGGESTIONS_ENABLED -> aiSuggestionsFlag
        FeatureFlag.FEATURE_FLAG_GROCERIES_RECOMMENDED_ENABLED -> groceriesRecommendedFlag
        FeatureFlag.FEATURE_FLAG_BUSY_RESTAURANT_ENABLED -> busyRestaurantFlag
    }

    fun isGloballyEnabled(): Boolean = enabled

    /**
     * Maps a missing toggle or a null result to false.
     */
    override fun isEnabled(key: FeatureFlag): Boolean =
        findFlag(key)?.resolveEnabled() ?: false

    /**
     * The fallback is a new flow on each call, fixed at false and shared with nothing, so its
     * collectors see no later changes.
     */
    override fun observeEnabled(key: FeatureFlag): StateFlow<Boolean> =
        findFlag(key)?.observeEnabled() ?: MutableStateFlow(false)

    /**
     * Writes the same field as the isDevelopmentBuild setter, so either call changes what every
     * toggle's lambda returns.
     */
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * If FeatureFlag.fromKey gives null for flagName, findFlag returns null and nothing is set.
     * The parameter enabled shadows the object's field, so this call changes only the found
     * toggle, not the shared switch.
     */
    fun setFlagValue(flagName: String, enabled: Boolean) {
        findFlag(FeatureFlag.fromKey(flagName))?.setEnabled(enabled)
    }
}
