/*
 * Suspending helpers for a Preferences DataStore: one reads a single key from the first emitted
 * snapshot, returning null when unset, and one writes a single key inside an edit transaction.
 */
package com.melrivo.storage.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun <T> DataStore<Preferences>.getPreference(key: Preferences.Key<T>): T? =
    data
        .map {
            it[key]
        }
        .first()

suspend fun <T> DataStore<Preferences>.put(key: Preferences.Key<T>, value: T) {
    edit { prefs ->
        prefs[key] = value
    }
}
