/*
 * Holds the app's feature flags in one singleton that maps each FeatureFlag to a FeatureToggle,
 * then answers enabled checks and observations through that toggle. The when in findFlag has a
 * single branch, so every flag resolves to the shared defaultFlag. A null key or a name that
 * yields no flag is ignored, and lookups then fall back to false.
 */
package com.melrivo.activity.util.featureflag

import com.melrivo.common.Environment
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.FeatureToggle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object FeatureFlagManager : FeatureFlagSource<FeatureFlag> {
    /**
     * The lambda in defaultFlag reads this field each time it is invoked rather than copying it
     * once.
     */
    private var overrideEnabled: Boolean = false

    private val defaultFlag = FeatureToggle(
        Environment.DISABLED,
        { isOverrideEnabled() },
    )

    fun getFlagNames(): List<String> = FeatureFlag.entries.map { it.flagName }

    fun findFlag(key: FeatureFlag?): FeatureToggle? {
        if (key == null) return null

        return when (key) {
            FeatureFlag.RE_REQUEST_RIDER -> defaultFlag
        }
    }

    override fun isEnabled(key: FeatureFlag): Boolean {
        return findFlag(key)?.resolveEnabled() ?: false
    }

    /**
     * Unmatched keys get a new flow fixed at false that nothing else holds, so it never changes.
     */
    override fun observeEnabled(key: FeatureFlag): StateFlow<Boolean> {
        return findFlag(key)?.observeEnabled() ?: MutableStateFlow(false)
    }

    fun setFlagEnabled(flagName: String, enabled: Boolean) {
        findFlag(FeatureFlag.fromFlagName(flagName))?.setEnabled(enabled)
    }

    fun setOverrideEnabled(enabled: Boolean) {
        overrideEnabled = enabled
    }

    fun isOverrideEnabled(): Boolean = overrideEnabled
}
