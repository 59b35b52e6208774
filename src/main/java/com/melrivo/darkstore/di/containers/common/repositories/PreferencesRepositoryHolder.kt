/*
 * Serves a SettingsRepository implemented by CredentialsPreferencesRepositoryImpl. It is built on
 * the first call over the DataStore from DataStoreContainer and cached afterwards, so
 * initDataStore must come first.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.di.containers.DataStoreContainer
import com.melrivo.darkstore.repositories.preferencesRepository.CredentialsPreferencesRepositoryImpl
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository

internal object PreferencesRepositoryHolder {
    private var preferencesRepository: SettingsRepository? = null

    fun getPreferencesRepository(): SettingsRepository {
        return preferencesRepository ?: CredentialsPreferencesRepositoryImpl(
            DataStoreContainer.getDataStore(),
        ).also {
            preferencesRepository = it
        }
    }

    /**
     * Forgets the cached instance only; the DataStore is left open.
     */
    fun clear() {
        preferencesRepository = null
    }
}
