/*
 * Lazily creates a HomeScreenRedirectionUseCase over the MelrivoExpressDarkStore repository and
 * the shared-categories repository. Later calls reuse it until clear discards it.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.homeScreenRedirectionUseCase.HomeScreenRedirectionUseCase

object HomeScreenRedirectionUseCaseProvider {
    private var homeScreenRedirectionUseCase : HomeScreenRedirectionUseCase? = null

    fun clear (){
        homeScreenRedirectionUseCase = null
    }

    /**
     * The elvis returns the cached instance when there is one. Otherwise also stores the newly
     * built use case before returning it, so a second call returns the same object.
     */
    fun getHomeScreenRedirectionUseCase () = homeScreenRedirectionUseCase ?: HomeScreenRedirectionUseCase(
        melrivoExpressDarkStoreRepository = MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository(),
        saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
    ).also { homeScreenRedirectionUseCase = it }

}
