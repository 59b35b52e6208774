/*
 * Lazily builds and caches one ClearSessionUseCase wired to the preferences repository. Calling
 * clear drops the cached instance, so the next getClearSessionUseCase call constructs a new one.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.clearSessionUseCase.ClearSessionUseCase

object ClearSessionUseCaseProvider {
    private var clearSessionUseCase : ClearSessionUseCase? = null

    fun clear (){
        clearSessionUseCase = null
    }

    fun getClearSessionUseCase () = clearSessionUseCase ?: ClearSessionUseCase(
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
    ).also { clearSessionUseCase = it }

}
