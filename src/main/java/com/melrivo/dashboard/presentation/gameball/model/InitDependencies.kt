package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.dashboard.data.remote.model.FidelityConfig

/**
 * Simple container that groups together the values used when initializing Gameball.
 */
data class InitDependencies(
    var appConfig: FidelityConfig? = null,
    var country: String? = null
) {
    /**
     * Only the config's presence is checked. A null country still passes.
     */
    fun hasAppConfig(): Boolean = appConfig != null
}
