/*
 * Declares the preferences DataStore named user_settings, reachable from any Context.
 */
package com.melrivo.express_common.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_settings")

/**
 * Used when no stored code or device language maps to an entry.
 */
val defaultLanguage = LocaleSettings.EN
