/*
 * Implements the local token store on top of PreferencesRepo and LocalDatabase. Token, enabled
 * flag and last token are read from and written to preferences, and content presence comes from
 * the database. Token metadata is saved as pretty-printed Gson JSON and later parsed back, so that
 * a fresh value can be compared with it to detect a change.
 */
package com.zaltevo.engage.core.data.source

import android.content.Context
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.repo.LocalTokenStore
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class TokenRepositoryImpl(
    private val preferences: PreferencesRepo,
    private val database: LocalDatabase
) : LocalTokenStore {
    override fun isTokenEnabled(context: Context): Boolean = preferences.isEnabled(context)

    override fun getToken(context: Context): String = preferences.getToken(context) ?: ""

    override fun saveToken(context: Context, token: String) = preferences.setToken(context, token)

    /**
     * The last token comes from the platform id preference, and a missing value becomes an empty
     * string.
     */
    override fun getLastToken(context: Context): String = preferences.getPlatformId(context) ?: ""

    /**
     * True when the database holds at least one registration status.
     */
    override fun hasStoredContent(context: Context): Boolean = database.getRegistrationStatuses().isNotEmpty()

    override fun saveTokenMetadata(context: Context, tokenMetadata: TokenMetadata) =
        preferences.setOldValues(context, GsonBuilder().setPrettyPrinting().create().toJson(tokenMetadata, TokenMetadata::class.java))

    /**
     * The flag is written through setHadPermissions, while isTokenEnabled reads it back through
     * isEnabled.
     */
    override fun setTokenEnabled(context: Context, enable: Boolean) = preferences.setHadPermissions(context, enable)

    override fun isTokenMetadataChanged(context: Context, tokenMetadata: TokenMetadata): Boolean {
        val tokenMetadataString = preferences.getOldValues(context)
        val gson = Gson()
        // An empty stored string counts as no metadata, so a check made before anything is saved
        // reports a change.
        val storedTokenMetadata = if (tokenMetadataString.isEmpty()) null else gson.fromJson(tokenMetadataString, TokenMetadata::class.java)
        if (storedTokenMetadata == null) {
            return true
        }
        // The != operator calls TokenMetadata's equals, so a change is detected only where that
        // equality differs.
        return tokenMetadata != storedTokenMetadata
    }
}
