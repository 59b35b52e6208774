/*
 * Keeps store credentials and locale settings as string entries in a Preferences DataStore. Each
 * getter reads the first snapshot of dataStore.data and returns the stored value, or "" when the
 * key is absent. Each save writes inside one edit transaction. saveCredentials and
 * clearCredentials cover the same four keys, while currency, country name and country code each
 * have their own setter.
 */
package com.melrivo.darkstore.repositories.preferencesRepository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melrivo.darkstore.modules.home.businessLogic.model.StoreCredentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CredentialsPreferencesRepositoryImpl constructor(
    private val dataStore: DataStore<Preferences>,
) : SettingsRepository {

    /**
     * first() suspends until the current snapshot arrives and then stops collecting, so this is a
     * one-shot read. Callers cannot tell a missing key from a saved "".
     */
    override suspend fun getUserId(): String = dataStore.data.map { it[userIdKey] ?: "" }.first()
    override suspend fun getLatitude(): String = dataStore.data.map { it[latitudeKey] ?: "" }.first()

    override suspend fun getCurrency(): String = dataStore.data.map { it[currencyKey] ?: "" }.first()
    override suspend fun saveCurrency(currency: String) {
        dataStore.edit {
            it[currencyKey] = currency
        }
    }

    override suspend fun getCountryName(): String = dataStore.data.map { it[countryNameKey] ?: "" }.first()
    /**
     * Removes only the four keys that saveCredentials writes; currency, country name
     * and country code stay stored.
     */
    override suspend fun clearCredentials() {
        dataStore.edit {
            it.remove(storeIdKey)
            it.remove(userIdKey)
            it.remove(latitudeKey)
            it.remove(longitudeKey)
        }
    }

    override suspend fun getLongitude(): String = dataStore.data.map { it[longitudeKey] ?: "" }.first()

    override suspend fun saveCountryName(countryName: String) {
        dataStore.edit {
            it[countryNameKey] = countryName
        }
    }

    /**
     * All four writes share one edit, so readers see either none or all of them. Null fields are
     * stored as "", which reads back the same as never saved.
     */
    override suspend fun saveCredentials(credentials: StoreCredentials) {
        dataStore.edit {
            it[storeIdKey] = credentials.storeId ?: ""
            it[userIdKey] = credentials.userId ?: ""
            it[latitudeKey] = credentials.latitude ?: ""
            it[longitudeKey] = credentials.longitude ?: ""
        }
    }

    override suspend fun getStoreId(): String = dataStore.data.map { it[storeIdKey] ?: "" }.first()

    override suspend fun getCountryCode(): String = dataStore.data.map { it[countryCodeKey] ?: "" }.first()

    /**
     * These strings are the stored key names, so renaming one leaves earlier values unreachable.
     */
    private val currencyKey = stringPreferencesKey("currency")
    private val countryNameKey = stringPreferencesKey("countryName")
    private val countryCodeKey = stringPreferencesKey("countryCode")
    private val storeIdKey = stringPreferencesKey("storeId")
    private val userIdKey = stringPreferencesKey("userId")
    private val latitudeKey = stringPreferencesKey("latitude")
    private val longitudeKey = stringPreferencesKey("longitude")

    /**
     * This overwrites any earlier code, and clearCredentials leaves it in place.
     */
    override suspend fun saveCountryCode(countryCode: String) {
        dataStore.edit {
            it[countryCodeKey] = countryCode
        }
    }
}
