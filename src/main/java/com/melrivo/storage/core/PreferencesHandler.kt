/*
 * Wraps the app's default SharedPreferences: primitives are stored directly, while lists and
 * objects are turned into JSON with Gson and kept as strings. Reads of those pass the serialized
 * default to getString, so a missing key is parsed exactly like a stored value. Every write uses
 * commit, which writes to disk before returning and blocks the calling thread meanwhile.
 */
package com.melrivo.storage.core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONArray

/**
 * Handles all the SharedPreferences.
 * Reads and writes preferences to the device permanent storage.
 */
class PreferencesHandler(context: Context) {

    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getPreferences(): SharedPreferences = sharedPreferences

    fun getEditor() = getPreferences().edit()

    fun putBoolean(key: String, value: Boolean) {
        getEditor().putBoolean(key, value).commit()
    }

    fun getBoolean(key: String, defValue: Boolean) = getPreferences().getBoolean(key, defValue)

    fun putLong(key: String, value: Long) {
        getEditor().putLong(key, value).commit()
    }

    fun getLong(key: String, defValue: Long) = getPreferences().getLong(key, defValue)

    fun putInt(key: String, value: Int) {
        getEditor().putInt(key, value).commit()
    }

    fun getInt(key: String, defValue: Int) = getPreferences().getInt(key, defValue)

    fun putString(key: String, value: String) {
        getEditor().putString(key, value).commit()
    }

    fun getString(key: String, defValue: String) = getPreferences().getString(key, defValue)

    fun <T> putList(key: String, value: List<T>) {
        putString(key, value.serialize())
    }

    fun <T> getList(key: String, defValue: List<T>, tClass: Class<T>): List<T> {
        return getString(key, defValue.serialize()).parseList(tClass)
    }

    fun putObject(key: String, obj: Any) {
        putString(key, obj.serialize())
    }

    fun <T> getObject(key: String, defValue: Any, tClass: Class<T>): T {
        return getString(key, defValue.serialize()).parseObject(tClass)
    }

    /**
     * Deletes the entry, so later reads fall back to their defaults.
     */
    fun removeKey(key: String) {
        getEditor().remove(key).commit()
    }

    fun <T> String?.parseList(tClass: Class<T>): List<T> {
        val gson = Gson()
        val items = mutableListOf<T>()
        // JSONArray here only supplies the element count; the elements themselves come from the
        // Gson tree parsed next from the same string.
        val array = JSONArray(this)
        val elements = JsonParser.parseString(this).asJsonArray

        for (i in 0 until array.length()) {
            // Each element is converted to tClass by Gson, so "[1,2]" with the Integer class
            // yields [1, 2].
            items.add(gson.fromJson(elements.get(i), tClass))
        }

        return items
    }

    fun <T> String?.parseObject(tClass: Class<T>): T {
        val gson = Gson()

        return gson.fromJson<T>(this, tClass)
    }

    /**
     * Gson turns listOf("a", "b") into ["a","b"], the form parseList reads back.
     */
    fun <T> T.serialize(): String = Gson().toJson(this)
}
