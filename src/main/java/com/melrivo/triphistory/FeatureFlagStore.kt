/*
 * Maps each FeatureKey to a FeatureToggle and answers enabled checks and observation through that
 * toggle. Both toggles start from Environment.IN_DEV and ask isDevelopmentBuild, which reads
 * devOverride; TripHistoryBuilder.build sets devOverride.
 */
package com.melrivo.triphistory

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.common.Environment
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.FeatureToggle
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
internal object FeatureFlagStore : FeatureFlagSource<FeatureKey> {
    /**
     * Stays false until setDevOverride is called.
     */
    private var devOverride: Boolean = false

    private val inDevFlag =
        FeatureToggle(
            defaultState = Environment.IN_DEV,
            isDevelopmentBuild = ::isDevelopmentBuild,
        )

    /**
     * This is a separate toggle instance from inDevFlag, so setting one key's state does not
     * change the other's.
     */
    private val inDevFlagLazy: Lazy<FeatureToggle> =
        lazy {
            FeatureToggle(
                defaultState = Environment.IN_DEV,
                isDevelopmentBuild = ::isDevelopmentBuild,
            )
        }

    fun setDevOverride(value: Boolean) {
        devOverride = value
    }

    private fun isDevelopmentBuild(): Boolean = devOverride

    override fun isEnabled(key: FeatureKey): Boolean =
        findFlag(key)?.resolveEnabled() ?: throw IllegalArgumentException("unknown feature flag")

    override fun observeEnabled(key: FeatureKey): StateFlow<Boolean> =
        findFlag(key)?.observeEnabled() ?: throw IllegalArgumentException("unknown feature flag")

    fun setFlagByName(
        flagName: String,
        enabled: Boolean,
    ) {
        // Unlike isEnabled, an unknown name does nothing here: a null key maps to a null toggle
        // and the safe call skips it.
        findFlag(FeatureKey.fromName(flagName))?.setEnabled(enabled)
    }

    // Exhaustive when: every FeatureKey must be mapped here, so a new key fails compilation until wired in.
    private fun findFlag(key: FeatureKey?): FeatureToggle? =
        when (key) {
            null -> null
            FeatureKey.TIPPING -> inDevFlag
            FeatureKey.BOOKING_CANCELLATION -> getInDevFlag()
        }

    private fun getInDevFlag(): FeatureToggle = inDevFlagLazy.value

    /**
     * Lists every FeatureKey's name, in enum order.
     */
    fun getFlagNames(): List<String> = FeatureKey.entries.map { it.flagName }
}
