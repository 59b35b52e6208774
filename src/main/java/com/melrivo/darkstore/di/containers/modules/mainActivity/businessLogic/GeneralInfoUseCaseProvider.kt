/*
 * Lazily creates and caches one FetchGeneralInfoUseCase on the home and preferences repositories;
 * clear() makes the next get build a new one.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.home.data.HomeRepositoryProvider
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase

internal object GeneralInfoUseCaseProvider {

    private var generalInfoUseCase: FetchGeneralInfoUseCase? = null

    fun clear() {
        generalInfoUseCase = null
    }

    fun getGeneralInfoUseCase(): FetchGeneralInfoUseCase {
        // The repositories are fetched only when the cache is empty, so a rebuild takes whatever
        // the two providers return then.
        return generalInfoUseCase ?: FetchGeneralInfoUseCase(
            HomeRepositoryProvider.getHomeRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
        ).also { generalInfoUseCase = it }
    }
}
