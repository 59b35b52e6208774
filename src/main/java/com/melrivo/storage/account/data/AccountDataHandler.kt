/*
 * Keeps the user's profile in a proto DataStore file named "profile_settings" and exposes it
 * through AccountDataHandler as one-shot reads, an observable flow, whole-record writes and a
 * reset. When the store is first created, a migration copies a Gson-encoded profile from the app's
 * default shared preferences into the proto. After that, shared preferences are not read again.
 * Reads go through toUserProfileDao and writes through toUserProfileProto.
 */
package com.melrivo.storage.account.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import com.google.gson.Gson
import com.melrivo.storage.UserProfileProto
import com.melrivo.storage.account.mapper.toUserProfileDao
import com.melrivo.storage.account.mapper.toUserProfileProto
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.account.model.UserProfileDAODeprecated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Migrates the legacy JSON profile stored in the default shared preferences into the proto store.
private val Context.userPreferencesStore: DataStore<UserProfileProto> by dataStore(
    fileName = "profile_settings",
    serializer = UserProfileSerializer,
    produceMigrations = { context ->
        val prefrencesKey = context.packageName + "_preferences"

        listOf(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = prefrencesKey,
                keysToMigrate = setOf("user.profile_data")
            ) { prefs, proto ->


                val userProfileString  = prefs.getString("user.profile_data", "")

                var userProfileDAO: UserProfileDAODeprecated? = null

                // A missing or blank string returns the proto unchanged, so nothing is copied.
                if (userProfileString.isNullOrBlank()) {
                    return@SharedPreferencesMigration proto
                } else {
                    // Each field read from the parsed object falls back to an empty string or 0.0
                    // when it is null. The birthday is always written as an empty string.
                    userProfileDAO =  Gson().fromJson(userProfileString, UserProfileDAODeprecated::class.java)
                    return@SharedPreferencesMigration  proto.toBuilder()
                        .setUser3(userProfileDAO?._id ?: "")
                        .setRating2(userProfileDAO?.rating ?: 0.0)
                        .setPhone2(userProfileDAO?.phone ?: "")
                        .setEmail2(userProfileDAO?.email ?: "")
                        .setGender2(userProfileDAO?.gender ?: "")
                        .setBirthday2("")
                        .setFirstname2(userProfileDAO?.firstName ?: "")
                        .setLastname2(userProfileDAO?.lastName ?: "")
                        .setFullName2(userProfileDAO?.fullName ?: "")
                        .build()
                }

            }
        )
    }
)

class AccountDataHandler(private val context: Context) {

    suspend fun clear() {
        // Resets every field to its proto default and keeps the store file rather than deleting
        // it.
        context.userPreferencesStore.updateData { it.toBuilder().clear().build() }
    }

    // first() suspends until the store emits once, then returns a snapshot instead of a
    // subscription.
    suspend fun getUserProfile(): UserProfileDAO? = observeUserProfile().first()

    fun observeUserProfile(): Flow<UserProfileDAO?> =
        context.userPreferencesStore.data.map { it.toUserProfileDao() }

    suspend fun setUserProfile(userProfile: UserProfileDAO?) {
        // A null profile is ignored, so only clear() can empty the store.
        userProfile?.let {
            context.userPreferencesStore.updateData {
                // Replaces the whole proto and ignores the current value, so any field the mapper
                // leaves unset falls back to its default.
                userProfile.toUserProfileProto()
            }
        }
    }

    companion object
}
