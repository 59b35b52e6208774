/*
 * Context-keyed getters and setters for stored settings; the API key and old values come back
 * non-null, while token, platform id and beacon identifier may be null.
 */
package com.zaltevo.engage.core.repo

import android.content.Context

/** The SDK's settings kept in shared preferences. */
interface PreferencesRepo {
    fun isEnabled(context: Context): Boolean
    fun setEnabled(context: Context, isEnabled: Boolean)
    fun getApiKey(context: Context): String
    fun setApiKey(context: Context, apiKey: String?)
    fun getOldValues(context: Context): String
    fun setOldValues(context: Context, oldValues: String)
    fun getToken(context: Context): String?
    fun setToken(context: Context, token: String)
    fun getPlatformId(context: Context): String?
    fun setPlatformId(context: Context, platformId: String)
    fun getBeaconIdentifier(context: Context): String?
    fun setBeaconIdentifier(context: Context, beaconIdentifier: String)
    fun isDbRebuilt(context: Context): Boolean
    /**
     * There is only a mark call, so the rebuilt flag can be set through this interface but not
     * cleared.
     */
    fun markDbRebuilt(context: Context)
    /**
     * Only a setter exists here for the had-permissions flag, so it cannot be read back through
     * this interface.
     */
    fun setHadPermissions(context: Context, hadPermissions: Boolean)
}
