/*
 * Holds a lazily built StoreOpeningSoonUseCase whose only dependency is the preferences
 * repository, passed as credentialsRepository. It is reused until clear sets the field back to
 * null.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.storeOpeningSoonUseCase.StoreOpeningSoonUseCase

object StoreOpeningSoonUseCaseProvider {

    private var storeOpeningSoonUseCase: StoreOpeningSoonUseCase? = null

    fun clear() {
        storeOpeningSoonUseCase = null
    }

    fun getStoreOpeningSoonUseCase() = storeOpeningSoonUseCase ?: StoreOpeningSoonUseCase(
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
    ).also { storeOpeningSoonUseCase = it }
}
