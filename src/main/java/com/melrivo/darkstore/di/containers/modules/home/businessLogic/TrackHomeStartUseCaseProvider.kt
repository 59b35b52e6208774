/*
 * Caches a TrackHomeStartUseCase built from the preferences repository and the home tracking
 * repository. Calling clear drops it, so the next get rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.home.data.HomeRepositoryProvider
import com.melrivo.darkstore.modules.home.businessLogic.usecase.trackHomeStartUseCase.TrackHomeStartUseCase

object TrackHomeStartUseCaseProvider {
    private var trackHomeStartUseCase : TrackHomeStartUseCase? = null

    fun clear() {
        trackHomeStartUseCase = null
    }

    /**
     * The tracking repository comes from HomeRepositoryProvider, the same source that
     * FetchGeneralInfoUseCaseProvider uses for its trackRepository.
     */
    fun getTrackHomeStartUseCase () = trackHomeStartUseCase ?: TrackHomeStartUseCase(
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
        trackRepository = HomeRepositoryProvider.getHomeTrackingRepository()
    ).also { trackHomeStartUseCase = it }
}
