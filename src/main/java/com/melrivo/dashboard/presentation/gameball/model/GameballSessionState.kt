/*
 * Holds the config, country and language from the last update, plus a separate loaded flag.
 * matchesDependencies returns true only after setLoaded(true) and when all three values equal the
 * new ones, so callers can skip re-initialization. update never touches loaded.
 */
package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.dashboard.data.remote.model.FidelityConfig

/**
 * Tracks the latest Gameball initialization parameters so that an unchanged
 * set of dependencies can be recognized.
 */
internal class GameballSessionState {

    private var appConfig: FidelityConfig? = null
    private var country: String? = null
    private var language: String? = null
    /**
     * Stored as the caller passes it, apart from initDependencies.country.
     */
    var usedCountryCode: String? = null
        private set
    private var loaded: Boolean = false

    fun isLoaded(): Boolean = loaded

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * For example, with loaded true and the same config and country but a changed language, this
     * returns false.
     */
    fun matchesDependencies(
        initDependencies: InitDependencies,
        currentLanguage: String?
    ): Boolean =
        loaded &&
            appConfig == initDependencies.appConfig &&
            country == initDependencies.country &&
            language == currentLanguage

    fun update(
        initDependencies: InitDependencies,
        currentLanguage: String?,
        usedCountryCode: String
    ) {
        appConfig = initDependencies.appConfig
        country = initDependencies.country
        language = currentLanguage
        this.usedCountryCode = usedCountryCode
    }

}
