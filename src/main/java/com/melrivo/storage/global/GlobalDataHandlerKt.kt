/*
 * Declares the conditions_data Preferences DataStore as a Context extension, used by
 * GlobalDataHandler through the property delegate.
 */
@file:JvmName("GlobalDataHandlerKt")

package com.melrivo.storage.global

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val FILE_NAME = "conditions_data"
internal val Context.conditionsDataStore:
        DataStore<Preferences> by preferencesDataStore(name = FILE_NAME)
