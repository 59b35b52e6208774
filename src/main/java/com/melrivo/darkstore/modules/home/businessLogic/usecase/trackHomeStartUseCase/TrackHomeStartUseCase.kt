package com.melrivo.darkstore.modules.home.businessLogic.usecase.trackHomeStartUseCase

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.trackingRepository.home.HomeTrackingRepository

/**
 * Use case to track home screen start events.
 */
class TrackHomeStartUseCase(
    private val credentialsRepository: SettingsRepository,
    private val trackRepository: HomeTrackingRepository
) {
    private var shouldTrack = true

    /**
     * Tracks the home screen start event. When the locale is empty or
     * [shouldTrack] is set, nothing is tracked and [shouldTrack] is cleared.
     */
    suspend operator fun invoke() {
        val locale: String = credentialsRepository.getLocale()
        // After construction or resetTracking, the first call is only skipped. Later calls track
        // only while the locale is not empty. An empty locale also clears the flag.
        if (locale.isEmpty() || shouldTrack) {
            shouldTrack = false
            return
        }
        // This is reached only once the flag is cleared and the locale is not empty.
        trackRepository.trackHomeEvent()
    }

    /**
     * Sets [shouldTrack] again, so the next call is skipped.
     */
    fun resetTracking() {
        shouldTrack = true
    }
}
