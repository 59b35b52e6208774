/*
 * Keeps the device id under one string key in a preferences DataStore. getDeviceId reads the
 * current value once, and saveDeviceId overwrites it, which DeviceTrackingInteractor does after a
 * fresh fetch.
 */
package com.melrivo.android.melrivoCoreTracking.deviceTracking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DeviceTrackingRepository(private val dataStore: DataStore<Preferences>) {

    suspend fun getDeviceId(): String? {
        return devicePreferences.first()
    }

    private val devicePreferences: Flow<String?> by lazy {
        dataStore.data
            .catch {
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[DeviceIdKeyHolder.DEVICE_ID_KEY]
            }
    }

    suspend fun saveDeviceId(deviceID: String) {
        dataStore.edit {
            it[DeviceIdKeyHolder.DEVICE_ID_KEY] = deviceID
        }
    }

    object DeviceIdKeyHolder {
        val DEVICE_ID_KEY = stringPreferencesKey("device_id")
    }
}
