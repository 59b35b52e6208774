/*
 * update stores a snapshot of the last profile update, and matchesProfile checks an incoming
 * profile against it so unchanged updates can be skipped. needsRefresh says whether the stored
 * profile must be loaded again, and reset stores a copy and clears the loaded flag and country to
 * force that reload.
 */
package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.account.profile.model.UserProfile

/**
 * Tracks the profile, country code and language of the last profile update
 * so that later refreshes can be skipped when nothing changed.
 */
internal class GameballProfileState {
    var profile: UserProfile? = null
        private set
    private var country: String? = null
    private var language: String? = null
    var loaded: Boolean = false

    fun update(
        player: UserProfile,
        usedCountryCode: String?,
        isProflieLoaded: Boolean,
        currentLanguage: String?
    ) {
        this.profile = player
        this.country = usedCountryCode
        this.loaded = isProflieLoaded
        this.language = currentLanguage
    }

    /**
     * Language is left as it was; clearing loaded alone makes needsRefresh return true.
     */
    fun reset(profile: UserProfile) {
        this.profile = profile.copy()
        this.loaded = false
        this.country = null
    }

    fun matchesProfile(
        profile: UserProfile,
        countryCode: String?,
        currentLanguage: String?
    ): Boolean =
        loaded &&
                profile == this.profile &&
                countryCode == country &&
                currentLanguage == language

    /**
     * Before any update or reset this returns false; once a profile is stored with loaded false,
     * it is true whatever the codes.
     */
    fun needsRefresh(countryCode: String, currentLanguage: String?): Boolean =
        profile != null && (!loaded || countryCode != country || currentLanguage != language)
}
