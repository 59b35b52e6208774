/*
 * Caches a single FetchGeneralInfoUseCase that combines the home repository, the preferences
 * repository and the home tracking repository. Calling clear resets it to null.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.home.data.HomeRepositoryProvider
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase

object FetchGeneralInfoUseCaseProvider {
    private var fetchGeneralInfoUseCase : FetchGeneralInfoUseCase? = null

    fun clear (){
        fetchGeneralInfoUseCase = null
    }

    /**
     * Both the home repository and the tracking repository come from HomeRepositoryProvider, so
     * they depend on that provider's cache and its clear.
     */
    fun getFetchGeneralInfoUseCase () = fetchGeneralInfoUseCase ?: FetchGeneralInfoUseCase(
        homeRepository = HomeRepositoryProvider.getHomeRepository(),
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
        trackRepository = HomeRepositoryProvider.getHomeTrackingRepository()
    ).also { fetchGeneralInfoUseCase = it }

}
