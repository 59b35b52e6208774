/*
 * Stores primitive values and Gson-serialized objects and lists in the app's default
 * SharedPreferences. Every write opens a new editor and calls commit(), so the write finishes
 * synchronously before the method returns. Object and list reads serialize the caller's default to
 * JSON and use it as the fallback string, so every read goes through Gson deserialization whether
 * or not the key exists.
 */
package com.melrivo.storage.core

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException

class PreferenceHelperCompat(var context: Context) {

    fun putBoolean(key: String?, value: Boolean) {
        getEditor().putBoolean(key, value).commit()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        getEditor().putInt(key, value).commit()
    }

    fun getInt(key: String, defValue: Int): Int {
        return getPreferences().getInt(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        getEditor().putLong(key, value).commit()
    }

    fun getLong(key: String, defValue: Long): Long {
        return getPreferences().getLong(key, defValue)
    }

    fun putString(key: String, value: String) {
        getEditor().putString(key, value).commit()
    }

    fun putObject(key: String, obj: Any) {
        putString(key, convertObjectToJsonString(obj))
    }

    /**
     * On a missing key the default is round-tripped through JSON, so the caller gets a freshly
     * deserialized copy of defValue rather than the same reference.
     */
    fun <T> getObject(key: String, defValue: Any, tClass: Class<T>): T {
        return convertJsonStringToObject(
            getPreferences().getString(
                key,
                convertObjectToJsonString(defValue)
            ), tClass
        )
    }

    fun getString(key: String, defValue: String): String? {
        return getPreferences().getString(key, defValue)
    }

    fun <T> convertJsonStringToObject(jsonValue: String?, tClass: Class<T>?): T {
        return Gson().fromJson(jsonValue, tClass)
    }

    fun <T> convertObjectToJsonString(value: T): String {
        return Gson().toJson(value)
    }

    fun <T> putListObject(key: String?, value: List<T>) {
        val json = convertObjectToJsonString(value)
        getEditor().putString(key, json).commit()
    }

    /**
     * A missing key falls back to defValue serialized, e.g. emptyList() becomes "[]" and parses
     * back to an empty list.
     */
    @Throws(JSONException::class)
    fun <T> getListOfObject(key: String?, defValue: List<T>, tClass: Class<T>): List<T> {
        return convertJsonStringToListOfObject(
            getPreferences().getString(
                key,
                convertObjectToJsonString(defValue)
            ), tClass
        )
    }

    @Throws(JSONException::class)
    private fun <T> convertJsonStringToListOfObject(jsonValue: String?, tClass: Class<T>): List<T> {
        val list: MutableList<T> = ArrayList()
        val gson = Gson()
        // The org.json array supplies only the element count, and it throws JSONException when the
        // stored string is not a JSON array.
        val array = JSONArray(jsonValue)
        // Gson's own tree supplies the elements, and each one is read by index into tClass.
        val tree = JsonParser().parse(jsonValue).asJsonArray
        for (i in 0 until array.length()) {
            // Each element is taken from the parsed tree as-is and handed to Gson.
            val jsonObject: T = gson.fromJson(tree.get(i), tClass)
            list.add(jsonObject)
        }
        return list
    }

    fun removePreferenceWith(key: String?) {
        getEditor().remove(key).commit()
    }

    /**
     * Resolved from context on every call, so this class holds no SharedPreferences instance of
     * its own.
     */
    private fun getPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    private fun getEditor(): SharedPreferences.Editor {
        return getPreferences().edit()
    }
}
