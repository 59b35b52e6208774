/*
 * Resolves one on/off flag and publishes it as a StateFlow, taking an override set through
 * setEnabled first and the default Environment otherwise, with IN_DEV deferring to the build
 * check.
 */
package com.melrivo.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeatureToggle(
    private val defaultState: Environment,
    private val isDevelopmentBuild: () -> Boolean
) {
    private var overrideState: Environment? = null

    /**
     * Initialised after overrideState, which resolveEnabled reads; the build check runs again only
     * when refreshState is called.
     */
    private val stateFlow = MutableStateFlow(resolveEnabled())

    fun resolveEnabled(): Boolean {
        return when (overrideState ?: defaultState) {
            Environment.IN_DEV -> isDevelopmentBuild()
            Environment.DISABLED -> false
            Environment.ENABLED -> true
        }
    }

    fun observeEnabled(): StateFlow<Boolean> = stateFlow.asStateFlow()

    fun setEnabled(enabled: Boolean) {
        overrideState = if (enabled) Environment.ENABLED else Environment.DISABLED
        refreshState()
    }

    fun refreshState() {
        stateFlow.value = resolveEnabled()
    }
}
