/*
 * Wraps the auth DataStore in suspend getters and setters for the token, device id and country
 * codes. Each read takes the first snapshot emitted by the data flow. Each write runs a DataStore
 * edit, which suspends until the change is persisted. A blocking property serves callers outside
 * coroutines.
 */
package com.melrivo.storage.auth.data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import com.melrivo.storage.auth.model.UserCredentialsData

internal class AuthenticationDataHandler(val context: Context) {

    // Public API
    suspend fun saveToken(token: String) {
        this.updateData { prefs ->
            prefs[AuthPreferenceKeys.tokenKey] = token
        }
    }

    /**
     * A missing, empty or whitespace-only token all count as logged out.
     */
    suspend fun isLoggedIn(): Boolean = get(AuthPreferenceKeys.tokenKey).isNullOrBlank().not()

    suspend fun getToken(): String? {
        return get(AuthPreferenceKeys.tokenKey)
    }

    suspend fun getDialCode(): String? {
        return get(AuthPreferenceKeys.dialCodeKey)
    }

    suspend fun getDeviceId(): String? {
        return get(AuthPreferenceKeys.deviceIdKey)
    }

    suspend fun getIsoCode(): String? {
        return get(AuthPreferenceKeys.isoCodeKey)
    }

    suspend fun saveDialCode(phoneIndicator: String) {
        this.put(AuthPreferenceKeys.dialCodeKey, phoneIndicator)
    }

    suspend fun saveDeviceId(generatedDeviceId: String) {
        this.put(AuthPreferenceKeys.deviceIdKey, generatedDeviceId)
    }

    suspend fun saveIsoCode(isoCode: String) {
        this.put(AuthPreferenceKeys.isoCodeKey, isoCode)
    }

    /**
     * Only the token, ISO code and dial code are removed; the device id, user id and other keys
     * stay.
     */
    suspend fun clear() {
        context.authDataStore.edit { pref ->
            pref.remove(AuthPreferenceKeys.tokenKey)
            pref.remove(AuthPreferenceKeys.isoCodeKey)
            pref.remove(AuthPreferenceKeys.dialCodeKey)
        }
    }

    /** The stored token and user id, read at once (blocking) for callers outside coroutines. */
    val userCredentialsSync: UserCredentialsData
        get() = runBlocking {
            // Each get takes its own snapshot, so the token and user id come from two separate
            // reads.
            UserCredentialsData(token = get(AuthPreferenceKeys.tokenKey), userID = get(AuthPreferenceKeys.userIdKey))
        }

    // Internal Data related impl
    suspend fun updateData(body: (MutablePreferences) -> Unit) {
        // Every change body makes inside this edit is committed together, and none are committed
        // if body throws.
        context.authDataStore.edit { pref -> body.invoke(pref) }
    }

    suspend fun <T> get(
        key: Preferences.Key<T>,
    ): T? {
        // first() stops collecting after one emission and returns the current value, or null if
        // the key is absent.
        return context.authDataStore.data.map { pref -> pref[key] }.first()
    }

    suspend fun <T> put(
        key: Preferences.Key<T>,
        value: T,
    ) {
        context.authDataStore.edit { settings ->
            settings[key] = value
        }
    }
}
