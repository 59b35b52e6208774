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
     * Tracks the home screen start event. When the store id is empty or
     * [shouldTrack] is set, nothing is tracked and [shouldTrack] is cleared.
     */
    suspend operator fun invoke() {
        val storeId: String = credentialsRepository.getStoreId()
        // After construction or resetTracking, the first call is only skipped. Later calls track
        // only while the store id is not empty. An empty store id also clears the flag.
        if (storeId.isEmpty() || shouldTrack) {
            shouldTrack = false
            return
        }
        // This is reached only once the flag is cleared and the store id is not empty.
        trackRepository.trackHomeEvent()
    }

    /**
     * Sets [shouldTrack] again, so the next call is skipped.
     */
    fun resetTracking() {
        shouldTrack = true
    }
}
