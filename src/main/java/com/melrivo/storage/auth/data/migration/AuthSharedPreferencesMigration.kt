/*
 * Builds a DataStore migration that reads the legacy SharedPreferences file named after the
 * package. Two JSON entries are read from that file and decoded with Gson. Their fields are copied
 * into the auth preference keys, on top of a copy of the current DataStore data. Any failure
 * during parsing or writing is swallowed, and whatever was written before the failure is returned.
 */
package com.melrivo.storage.auth.data.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.auth.model.CountryData
import com.melrivo.storage.auth.model.UserCredentialsData

internal class AuthSharedPreferencesMigration {

    companion object {

        /**
         * The migrate lambda starts from currentData, so keys that already exist in DataStore are
         * kept unless a legacy value overwrites them.
         */
        fun createMigration(context: Context): SharedPreferencesMigration<Preferences> =
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = context.packageName,
                migrate = { sharedPreferencesView, currentData ->
                    val gson = Gson()
                    val dataStorePrefs = currentData.toMutablePreferences()
                    val sharedPrefs = sharedPreferencesView
                    try {
                        // Credentials are parsed and written first, so if they fail, country data
                        // is skipped too. If only the country parse fails, the credentials written
                        // here are kept.
                        writeCredentials(dataStorePrefs, parseCredentials(sharedPrefs, gson))
                        // The country JSON is read from the legacy "iso_code" entry, not
                        // "userCredentials".
                        writeCountryData(dataStorePrefs, parseCountryData(sharedPrefs, gson))
                    } catch (e: Exception) {
                        // Missing or unreadable legacy data is skipped.
                    }
                    dataStorePrefs.toPreferences()
                }
            )

        private fun writeCountryData(
            dataStorePrefs: MutablePreferences,
            countryData: CountryData
        ) {
            // Null fields are stored as empty strings. For example, CountryData(isoCode = null) is
            // saved as an isoCodeKey of "".
            dataStorePrefs[AuthPreferenceKeys.dialCodeKey] = countryData.phoneIndicator.orEmpty()
            dataStorePrefs[AuthPreferenceKeys.isoCodeKey] = countryData.isoCode.orEmpty()
        }

        private fun writeCredentials(
            dataStorePrefs: MutablePreferences,
            credentials: UserCredentialsData
        ) {
            // Null strings become "", and a null trustedDevice becomes false, so every credential
            // key receives a value.
            dataStorePrefs[AuthPreferenceKeys.userIdKey] = credentials.userID.orEmpty()
            dataStorePrefs[AuthPreferenceKeys.tokenKey] = credentials.token.orEmpty()
            dataStorePrefs[AuthPreferenceKeys.userPhoneKey] = credentials.phoneNumber.orEmpty()
            dataStorePrefs[AuthPreferenceKeys.trustedDeviceKey] = credentials.trustedDevice ?: false
        }

        /**
         * A missing "iso_code" entry gives Gson a null string, which makes it return null. Used
         * where a non-null CountryData is required, this throws into the caller's catch.
         */
        private fun parseCountryData(
            sharedPrefs: SharedPreferencesView,
            gson: Gson
        ): CountryData = gson.fromJson(
            sharedPrefs.getString("iso_code", null),
            CountryData::class.java
        )

        /**
         * A missing "userCredentials" entry fails the same way and ends the whole try block before
         * any key is written.
         */
        private fun parseCredentials(
            sharedPrefs: SharedPreferencesView,
            gson: Gson
        ): UserCredentialsData = gson.fromJson(
            sharedPrefs.getString("userCredentials", null),
            UserCredentialsData::class.java
        )
    }
}
