/*
 * Declares a Context extension giving a preferences DataStore stored under the name
 * "home_settings"; the delegate returns one shared instance.
 */
package com.melrivo.home.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "home_settings")
