/*
 * Exposes one Preferences DataStore on any Context, backed by the file named auth_settings. Before
 * the first read, the listed migrations run in order. If the stored file is corrupt, it is
 * replaced with empty preferences.
 */
package com.melrivo.storage.auth.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.melrivo.storage.auth.data.migration.AuthKeyAliasMigrationV1
import com.melrivo.storage.auth.data.migration.AuthKeyAliasMigrationV2
import com.melrivo.storage.auth.data.migration.AuthSharedPreferencesMigration

internal val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "auth_settings",
    corruptionHandler = ReplaceFileCorruptionHandler {
        // Replacing a corrupt file drops every stored value, the token included, so isLoggedIn
        // then returns false.
        emptyPreferences()
    },
    produceMigrations = { context ->
        listOf(
            AuthSharedPreferencesMigration.createMigration(context),
            AuthKeyAliasMigrationV1,
            AuthKeyAliasMigrationV2,
        )
    },
)
