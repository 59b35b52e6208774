/*
 * Base for numbered preference migrations. shouldMigrate compares the stored version, or 0 when
 * none is stored, with the subclass's version. migrate then applies transform and records that
 * version. Because the version key starts at 0, a fresh store runs version 1 and then version 2.
 */
package com.melrivo.storage.auth.data.migration

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.melrivo.storage.auth.data.AuthPreferenceKeys

internal abstract class VersionedPreferencesMigration : DataMigration<Preferences> {

    abstract val version: Int

    /**
     * Because the comparison is unsigned, a stored -1 becomes a very large value, so no migration
     * runs.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        // Stored and target versions are compared as unsigned values.
        return (currentData[AuthPreferenceKeys.versionKey] ?: 0).toUInt() < version.toUInt()
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        return currentData.toMutablePreferences().apply {
            transform(this)
            // The version is written after the transform, so the stored number only changes once
            // the transform has returned.
            this[AuthPreferenceKeys.versionKey] = version
        }.toPreferences()
    }

    override suspend fun cleanUp() {
        // No cleanup needed for current migrations.
    }

    protected abstract fun transform(preferences: MutablePreferences)
}
