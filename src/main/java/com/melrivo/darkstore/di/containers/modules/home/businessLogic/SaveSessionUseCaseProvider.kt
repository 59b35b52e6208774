/*
 * Caches one SaveSessionUseCase assembled from three repositories: preferences as credentials,
 * extra preferences as settings, and the MelrivoExpressDarkStore repository.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.ExtraPreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.saveSessionUseCase.SaveSessionUseCase

object SaveSessionUseCaseProvider {

    private var saveSessionUseCase: SaveSessionUseCase? = null

    fun clear() {
        saveSessionUseCase = null
    }

    /**
     * The holders are queried in argument order, and only when nothing is cached. Calling clear
     * nulls only this use case, not the repositories it holds; those are reset separately by
     * HomeViewModelFactoryProvider.clear.
     */
    fun getSaveSessionUseCase() = saveSessionUseCase ?: SaveSessionUseCase(
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
        settingsPreferencesRepository = ExtraPreferencesRepositoryHolder.getExtraPreferencesRepository(),
        melrivoExpressDarkStoreRepository = MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository()
    ).also { saveSessionUseCase = it }
}
