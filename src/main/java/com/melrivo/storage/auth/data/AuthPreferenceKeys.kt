/*
 * Declares the typed keys and their stored names for the auth DataStore. The handler reads and
 * writes only through these objects, so changing a name string leaves values saved under the old
 * name unreachable.
 */
package com.melrivo.storage.auth.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object AuthPreferenceKeys{
    // auth
    val tokenKey = stringPreferencesKey("user_token")
    /**
     * The handler has no setter for this key; only userCredentialsSync reads it.
     */
    val userIdKey = stringPreferencesKey("user_id")
    val userPhoneKey = stringPreferencesKey("user_phone")
    val deviceIdKey = stringPreferencesKey("generated_device_id")
    val trustedDeviceKey = booleanPreferencesKey("trusted_device")
    val dialCodeKey = stringPreferencesKey("country_dial_code")
    val isoCodeKey = stringPreferencesKey("iso_code")

    // internals
    val versionKey = intPreferencesKey("version")

}
