/*
 * Moves authentication data from the package-named SharedPreferences file into a Preferences
 * DataStore. The migration callback copies the current preferences and decodes two JSON strings
 * with Gson. It passes each decoded object to a helper that writes its fields under
 * AuthPreferenceKeys, then returns the edited copy.
 */
package com.melrivo.storage.auth.data

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.melrivo.storage.auth.model.CountryData
import com.melrivo.storage.auth.model.UserCredentialsData

/**
 * The private constructor leaves only the companion factory usable.
 */
class AuthSharedPreferencesMigration private constructor() {
    companion object {
        private const val USER_CREDENTIALS = "userCredentials"

        /**
         * One Gson instance serves both decodes.
         */
        fun createMigration(context: Context): SharedPreferencesMigration<Preferences> {
            val gson = Gson()
            return SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = context.packageName
            ) { view: SharedPreferencesView, preferences: Preferences ->
                val mutablePreferences = preferences.toMutablePreferences()

                // Migrate userCredentialsData
                try {
                    // A missing or malformed value makes this block throw, and the empty catch
                    // skips only the credentials group, so the country block still runs.
                    val userCredentialsJson = view.getString(USER_CREDENTIALS, null)
                    val userCredentialsData = gson.fromJson(userCredentialsJson, UserCredentialsData::class.java)
                    migrateUserCredentials(mutablePreferences, userCredentialsData)
                } catch (e: Exception) {
                }

                // Migrate countryData
                try {
                    // The old country JSON sits under the same name as isoCodeKey, which
                    // migrateCountryData then overwrites with the plain ISO code string.
                    val countryDataJson = view.getString(AuthPreferenceKeys.isoCodeKey.name, null)
                    val countryData = gson.fromJson(countryDataJson, CountryData::class.java)
                    migrateCountryData(mutablePreferences, countryData)
                } catch (e: Exception) {
                }

                mutablePreferences.toPreferences()
            }
        }

        private fun migrateUserCredentials(
            mutablePreferences: MutablePreferences,
            userCredentialsData: UserCredentialsData
        ) {
            // Null fields fall back to an empty string, or to false for trustedDevice, so all four
            // keys are written whenever this runs.
            mutablePreferences[AuthPreferenceKeys.userIdKey] = userCredentialsData.userID ?: ""
            mutablePreferences[AuthPreferenceKeys.tokenKey] = userCredentialsData.token ?: ""
            mutablePreferences[AuthPreferenceKeys.userPhoneKey] = userCredentialsData.phoneNumber ?: ""
            mutablePreferences[AuthPreferenceKeys.trustedDeviceKey] = userCredentialsData.trustedDevice ?: false
        }

        private fun migrateCountryData(
            mutablePreferences: MutablePreferences,
            countryData: CountryData
        ) {
            // Both null values are stored as empty strings.
            mutablePreferences[AuthPreferenceKeys.dialCodeKey] = countryData.phoneIndicator ?: ""
            mutablePreferences[AuthPreferenceKeys.isoCodeKey] = countryData.isoCode ?: ""
        }
    }
}
