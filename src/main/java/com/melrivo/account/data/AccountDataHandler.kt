/*
 * Stores one user profile as a JSON string in the app's private shared preferences, named after
 * the package, and reads it back. Each put replaces the earlier entry, and a read returns null
 * until something has been stored.
 */
package com.melrivo.account.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.melrivo.account.model.UserProfileData

class AccountDataHandler(val context: Context) {

    private val USER_PROFILE_DATA = "user_profile_data"

    @SuppressLint("CommitPrefEdits")
    internal fun putUserProfileData(userProfileData: UserProfileData?) {
        val gson = Gson()
        // Gson turns a null profile into the text "null", which later reads back as null.
        gson.toJson(userProfileData).apply {
            getPreferences().edit().putString(USER_PROFILE_DATA, this).apply()
        }
    }

    internal fun getCachedUserProfileData(): UserProfileData? {
        val jsonString = getPreferences().getString(USER_PROFILE_DATA, null)
        return if (jsonString != null) Gson().fromJson(jsonString, UserProfileData::class.java) else null
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
