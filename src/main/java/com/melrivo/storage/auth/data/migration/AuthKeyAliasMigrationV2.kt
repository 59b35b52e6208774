/*
 * Version-2 migration for the stored token: it passes the token through
 * AliasCipherUtil.migrateAliasV2 with alias "auth_key_alias" and stores the result. If that call
 * returns null, the token entry is removed.
 */
package com.melrivo.storage.auth.data.migration

import androidx.datastore.preferences.core.MutablePreferences
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.util.AliasCipherUtil

internal object AuthKeyAliasMigrationV2 : VersionedPreferencesMigration() {

    private const val VERSION = 2
    override val version: Int = VERSION

    override fun transform(preferences: MutablePreferences) {
        // With no token the transform changes nothing, but the base class still records version 2.
        val token = preferences[AuthPreferenceKeys.tokenKey] ?: return
        AliasCipherUtil.migrateAliasV2(token, "auth_key_alias")
            ?.let { migratedToken ->
                preferences[AuthPreferenceKeys.tokenKey] = migratedToken
            }
            ?: preferences.remove(AuthPreferenceKeys.tokenKey)
    }
}
