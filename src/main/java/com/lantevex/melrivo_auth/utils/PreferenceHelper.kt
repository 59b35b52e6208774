/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every put goes through
 * apply, so writes are asynchronous. Objects make a round trip through Gson as JSON strings under
 * the same keys.
 */
package com.lantevex.melrivo_auth.utils

import android.content.Context
import com.google.gson.Gson

/**
 * The SDK's own SharedPreferences file; objects are stored as JSON.
 */
class PreferenceHelper(context: Context) {
    private val preferences = context.getSharedPreferences("melrivo_auth", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * The platform return type is nullable, and the elvis gives callers a non-null String.
     */
    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun putObject(key: String, value: Any) = putString(key, Gson().toJson(value))

    /**
     * A missing key yields defaultValue, and stored JSON that parses to null also falls back to
     * it.
     */
    fun <T> getObject(key: String, defaultValue: T?, type: Class<T>): T? =
        preferences.getString(key, null)?.let { Gson().fromJson(it, type) } ?: defaultValue
}
