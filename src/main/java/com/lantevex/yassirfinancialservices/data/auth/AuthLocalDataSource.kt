/*
 * Stores and reads the auth and refresh tokens in SharedPreferences under fixed keys.
 */
package com.lantevex.yassirfinancialservices.data.auth

import android.content.SharedPreferences

class AuthLocalDataSource(
    private val sharedPreferences: SharedPreferences
) {
    fun getAuthToken(): String {
        // error() throws IllegalStateException when the key was never written, so callers must set
        // a token before reading it.
        return sharedPreferences.getString("auth_token_key", null) ?: error("Auth token not found")
    }

    fun getRefreshToken(): String {
        return sharedPreferences.getString("refresh_token_key", null) ?: error("Refresh token not found")
    }

    fun setAuthToken(value: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString("auth_token_key", value).apply()
    }

    fun setRefreshToken(value: String) {
        sharedPreferences.edit().putString("refresh_token_key", value).apply()
    }
}
