/*
 * Maps each FeatureFlag to a lazily built FeatureToggle and answers enabled queries, observations
 * and writes through that toggle. Every public query first resolves its toggle with getFlag, then
 * delegates to it, falling back to false when no toggle is found. All toggles share debugOverride
 * through a lambda that reads it, so changes made after a toggle is created are still seen
 * whenever that toggle invokes the lambda. Writes are keyed by FeatureFlag.flagName strings.
 */
package com.melrivo.vtcservice

import com.melrivo.common.Environment
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.FeatureToggle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Feature flag manager that maps each [FeatureFlag] to its [FeatureToggle].
 *
 * **Usage:**
 * ```kotlin
 * if (FeatureFlag.CHAT.isEnabled()) { /* feature is on */ }
 *
 * FeatureFlagManager2.setFlagEnabled(flagName, false)
 * ```
 *
 * Every toggle receives [debugOverride] as its override.
 */
object FeatureFlagManager2 : FeatureFlagSource<FeatureFlag> {
    /**
     * Shared by every toggle below; each reads it through its own lambda when invoked rather than
     * copying it at construction.
     */
    var debugOverride: Boolean = false

    /**
     * Each toggle is built on first access, whether through getFlag or direct use, then reused for
     * the object's lifetime.
     */
    val chatFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val favoriteAddressesFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val tripSharingFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val multistopsFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val bookForSomeoneElseFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val bfseTutorialFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    /**
     * Unlike the other toggles, this one starts from Environment.DISABLED rather than
     * Environment.IN_DEV.
     */
    val serverOutageFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.DISABLED,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val b2bMultiCompanySwitchFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }

    val tippingAtCheckoutFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val tippingAtRatingFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }

    val emergencyCallFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }
    val safetyToolboxFlag: FeatureToggle by lazy {
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = { debugOverride },
        )
    }

    /**
     * A null key yields null; because this when is an expression, any new FeatureFlag entry must
     * get a branch here or compilation fails.
     */
    fun getFlag(key: FeatureFlag?): FeatureToggle? = when (key) {
        null -> null
        FeatureFlag.TRIP_SHARING -> tripSharingFlag
        FeatureFlag.CHAT -> chatFlag
        FeatureFlag.FAVORITE_ADDRESSES -> favoriteAddressesFlag
        FeatureFlag.TIPPING_AT_CHECKOUT -> tippingAtCheckoutFlag
        FeatureFlag.TIPPING_AT_RATING -> tippingAtRatingFlag
        FeatureFlag.MULTISTOPS -> multistopsFlag
        FeatureFlag.B2B_MULTI_COMPANY_SWITCH -> b2bMultiCompanySwitchFlag
        FeatureFlag.BOOK_FOR_SOMEONE_ELSE -> bookForSomeoneElseFlag
        FeatureFlag.SERVER_OUTAGE_NOTIFICATION -> serverOutageFlag
        FeatureFlag.BFSE_TUTORIAL -> bfseTutorialFlag
        FeatureFlag.EMERGENCY_CALL -> emergencyCallFlag
        FeatureFlag.SAFETY_TOOLBOX -> safetyToolboxFlag
    }

    /**
     * Falls back to false when getFlag returns no toggle, so a missing mapping reads as disabled.
     */
    override fun isEnabled(key: FeatureFlag): Boolean {
        return getFlag(key)?.resolveEnabled() ?: false
    }

    /**
     * The fallback is a new flow fixed at false on each call, so callers never receive null.
     */
    override fun observeEnabled(key: FeatureFlag): StateFlow<Boolean> {
        return getFlag(key)?.observeEnabled() ?: MutableStateFlow(false).asStateFlow()
    }

    /**
     * If fromFlagName yields null, getFlag returns null and no toggle is changed.
     */
    fun setFlagEnabled(
        flagName: String,
        enabled: Boolean,
    ) {
        getFlag(FeatureFlag.fromFlagName(flagName))?.setEnabled(enabled)
    }

    /**
     * Names follow the declaration order of FeatureFlag entries, one per entry.
     */
    fun getFlagNames(): List<String> = FeatureFlag.entries.map { it.flagName }

}
