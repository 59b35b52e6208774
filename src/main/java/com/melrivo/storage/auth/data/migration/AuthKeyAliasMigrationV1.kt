/*
 * Version-1 migration for the stored token: it passes the token through
 * AliasCipherUtil.migrateAliasV1 with alias "auth_key_alias" and stores the result. If that call
 * returns null, the token entry is removed.
 */
package com.melrivo.storage.auth.data.migration

import androidx.datastore.preferences.core.MutablePreferences
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.util.AliasCipherUtil

internal object AuthKeyAliasMigrationV1 : VersionedPreferencesMigration() {

    private const val VERSION = 1
    override val version: Int = VERSION

    override fun transform(preferences: MutablePreferences) {
        // With no token the transform changes nothing, but the base class still records version 1.
        val token = preferences[AuthPreferenceKeys.tokenKey] ?: return
        AliasCipherUtil.migrateAliasV1(token, "auth_key_alias")
            ?.let { migratedToken ->
                preferences[AuthPreferenceKeys.tokenKey] = migratedToken
            }
            ?: preferences.remove(AuthPreferenceKeys.tokenKey)
    }
}
