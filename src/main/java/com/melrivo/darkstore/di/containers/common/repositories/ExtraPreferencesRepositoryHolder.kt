/*
 * Exposes a FeaturesFlagsRepository whose concrete type is SettingsPreferencesRepository. It is
 * created on first use over the shared DataStore and then cached. DataStoreContainer.initDataStore
 * has to run first.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.di.containers.DataStoreContainer
import com.melrivo.darkstore.repositories.preferencesRepository.FeaturesFlagsRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsPreferencesRepository

internal object ExtraPreferencesRepositoryHolder {
    private var extraPreferencesRepository: FeaturesFlagsRepository? = null

    fun getExtraPreferencesRepository(): FeaturesFlagsRepository {
        return extraPreferencesRepository ?: SettingsPreferencesRepository(
            DataStoreContainer.getDataStore(),
        ).also {
            extraPreferencesRepository = it
        }
    }

    /**
     * Drops the cached repository only; the DataStore itself stays.
     */
    fun clear() {
        extraPreferencesRepository = null
    }
}
