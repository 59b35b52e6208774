/*
 * Lazily holds one process-wide Preferences DataStore backed by the "grocery_module" file.
 * initDataStore must run before getDataStore, which otherwise throws because the field is still
 * null. Repeated init calls keep the first instance. A corrupted file is replaced with empty
 * preferences instead of failing reads.
 */
package com.melrivo.darkstore.di.containers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

internal object DataStoreContainer {

    private const val STORE_NAME = "grocery_module"

    /**
     * Stays null until initDataStore runs.
     */
    private var dataStore: DataStore<Preferences>? = null

    fun getDataStore(): DataStore<Preferences> {
        return dataStore!!
    }

    fun initDataStore(context: Context) {
        if (dataStore == null) {
            dataStore = PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile(STORE_NAME) },
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = { emptyPreferences() },
                ),
            )
        }
    }
}
