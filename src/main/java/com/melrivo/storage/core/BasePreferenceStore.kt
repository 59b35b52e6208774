/*
 * Gives subclasses typed read and write access to the default shared preferences through one
 * lazily created PreferencesHandler. Primitive keys map straight to the matching handler call,
 * while list and object keys travel as JSON strings that the handler serializes and parses with
 * Gson. Each key carries its own default, so reads never need a separate presence check.
 */
package com.melrivo.storage.core

import android.content.Context

/**
 * The base class of all the stores.
 * This class provides an easy access to the preferences after initializing it and
 * enables the usage of the object parsing to save and retrieve objects from the preferences.
 */
abstract class BasePreferenceStore(context: Context) {

    /**
     * Built on first use, so constructing a store opens no preferences until something is read or
     * written.
     */
    private val preferencesHandler: PreferencesHandler by lazy {
        PreferencesHandler(context)
    }

    fun getHandler(): PreferencesHandler = preferencesHandler

    open fun <T> readList(item: ListKey<T>): List<T> {
        return getHandler().getList(item.key, item.defaultValue, item.preferenceClass)
    }

    open fun <T> writeList(item: ListKey<T>, value: List<T>) {
        getHandler().putList(item.key, value)
    }

    /**
     * Read, copy, add and write back: appending 3 to a stored [1, 2] stores [1, 2, 3], and the
     * whole list is rewritten each time.
     */
    open fun <T> appendToList(item: ListKey<T>, value: T) {
        val list = readList(item).toMutableList().apply {
            add(value)
        }
        writeList(item, list)
    }

    open fun <T : Any> writePreference(item: PreferenceKey<T>, value: T) {
        when (item) {
            is PreferenceKey.BooleanKey -> getHandler().putBoolean(item.key, value as Boolean)
            is PreferenceKey.IntKey -> getHandler().putInt(item.key, value as Int)
            is PreferenceKey.LongKey -> getHandler().putLong(item.key, value as Long)
            is PreferenceKey.StringKey -> getHandler().putString(item.key, value as String)
            is PreferenceKey.ObjectKey -> getHandler().putObject(item.key, value)
        }
    }

    open fun <T : Any> readPreference(item: PreferenceKey<T>): T {
        return when (item) {
            is PreferenceKey.BooleanKey -> getHandler().getBoolean(item.key, item.defaultValue) as T
            is PreferenceKey.IntKey -> getHandler().getInt(item.key, item.defaultValue) as T
            is PreferenceKey.LongKey -> getHandler().getLong(item.key, item.defaultValue) as T
            is PreferenceKey.StringKey -> getHandler().getString(item.key, item.defaultValue) as T
            is PreferenceKey.ObjectKey -> getHandler().getObject(item.key, item.defaultValue, item.keyClass) as T
        }
    }
}
