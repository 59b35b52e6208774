/*
 * Implements PreferencesRepo on Android SharedPreferences, spreading values across four preference
 * files. cyd_storage holds most flags and identifiers, tokenstorage holds the token,
 * CYD_APPLICATION_CONFIGURATION holds the beacon identifier and worker configs, and
 * clean_and_rebuild_db holds the rebuild flag. Every accessor opens its file through the
 * application context in private mode. Every write goes through apply(), so it is visible in
 * memory at once and reaches disk asynchronously. Getters fall back to a fixed default when a key
 * is absent: an empty string, null, true or false depending on the key.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.util.log.Logger

object SharedPrefsStorage : PreferencesRepo {

    /**
     * CYD_STORAGE, CYD_TOKEN_STORAGE_FILE_NAME, CYD_APPLICATION_CONFIGURATION and
     * CLEAN_AND_REBUILD_DB are preference file names. The other constants are keys inside those
     * files.
     */
    private const val CYD_STORAGE = "cyd_storage"
    private const val PREFS_CYD_STORAGE_IS_ENABLED = "cyd_storage_isEnabled"
    private const val PREFS_CYD_STORAGE_API_KEY = "cyd_storage_apiKey"
    private const val PREFS_CYD_STORAGE_OLD_VALUES = "cyd_storage_oldValues"
    private const val CYD_TOKEN_STORAGE_FILE_NAME = "tokenstorage"
    private const val TOKEN_KEY = "token"
    private const val PHONE_STATE_KEY = "engage_phone_state"
    private const val PLATFORM_ID_KEY = "engage_platform_id"
    private const val DEVICE_ID_KEY = "engage_device_id"
    private const val BEACON_IDENTIFIER_KEY = "beaconIdentifier"
    private const val CYD_APPLICATION_CONFIGURATION = "CYD_APPLICATION_CONFIGURATION"
    private const val ENGAGE_HAD_PERMISSIONS_KEY = "engage_had_permissions"
    private const val CYD_CONFIG_KEY = "clean_worker_config"
    private const val DAILY_WORKER_CONFIG_KEY = "daily_worker_config"
    private const val CLEAN_AND_REBUILD_DB = "clean_and_rebuild_db"
    private const val IS_DB_REBUILT = "is_db_rebuilt"
    private const val INCOMING_CALLS_PREFS_KEY = "_engage_incoming_calls_"

    /**
     * The flag defaults to true when absent. If it is stored as a string, getBoolean throws
     * ClassCastException and the string is parsed instead. "true" in any letter case gives true
     * and any other text gives false.
     */
    override fun isEnabled(context: Context): Boolean {
        var isEnabled = true

        try {
            isEnabled = context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE)
                .getBoolean(PREFS_CYD_STORAGE_IS_ENABLED, true)
        } catch (e: ClassCastException) {
            // Older installs may have stored the flag as a string.
            isEnabled = context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE)
                .getString(PREFS_CYD_STORAGE_IS_ENABLED, "true")?.toBoolean()
                ?: true
        }

        return isEnabled
    }

    /**
     * putBoolean replaces whatever value the key held, including a string form. Reads after this
     * write therefore take the getBoolean path in isEnabled.
     */
    override fun setEnabled(context: Context, isEnabled: Boolean) {
        try {
            context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
                .putBoolean(PREFS_CYD_STORAGE_IS_ENABLED, isEnabled).apply()
        } catch (cce: ClassCastException) {
            context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
                .putString(PREFS_CYD_STORAGE_IS_ENABLED, isEnabled.toString()).apply()
        }
    }

    /**
     * Returns an empty string, never null, when no key has been stored.
     */
    override fun getApiKey(context: Context): String = context.applicationContext
        .getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).getString(PREFS_CYD_STORAGE_API_KEY, "") ?: ""

    /**
     * Passing null to putString removes the key, after which getApiKey returns an empty string.
     */
    override fun setApiKey(context: Context, apiKey: String?) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(PREFS_CYD_STORAGE_API_KEY, apiKey).apply()
    }

    override fun getOldValues(context: Context): String = context.applicationContext
        .getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).getString(PREFS_CYD_STORAGE_OLD_VALUES, "") ?: ""

    override fun setOldValues(context: Context, oldValues: String) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(PREFS_CYD_STORAGE_OLD_VALUES, oldValues).apply()
    }

    /**
     * The token lives in its own file, tokenstorage, and reads as null until setToken has run.
     */
    override fun getToken(context: Context): String? = context.applicationContext
        .getSharedPreferences(CYD_TOKEN_STORAGE_FILE_NAME, Context.MODE_PRIVATE).getString(TOKEN_KEY, null)

    override fun setToken(context: Context, token: String) {
        context.applicationContext.getSharedPreferences(CYD_TOKEN_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(TOKEN_KEY, token).apply()
    }

    override fun getPlatformId(context: Context): String? = context.applicationContext
        .getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).getString(PLATFORM_ID_KEY, null)

    override fun setPlatformId(context: Context, platformId: String) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(PLATFORM_ID_KEY, platformId).apply()
    }

    fun saveDeviceId(context: Context, deviceId: String) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(DEVICE_ID_KEY, deviceId).apply()
    }

    // This is used for retrieving the beacon identifier
    override fun getBeaconIdentifier(context: Context): String? = context.applicationContext
        .getSharedPreferences(CYD_APPLICATION_CONFIGURATION, Context.MODE_PRIVATE)
        .getString(BEACON_IDENTIFIER_KEY, null)

    // This is used for setting the beacon identifier
    override fun setBeaconIdentifier(context: Context, beaconIdentifier: String) {
        context.applicationContext.getSharedPreferences(CYD_APPLICATION_CONFIGURATION, Context.MODE_PRIVATE)
            .edit()
            .putString(BEACON_IDENTIFIER_KEY, beaconIdentifier).apply()
    }

    /**
     * Returns false until markDbRebuilt runs. Only markDbRebuilt writes this key here, and it
     * always writes true.
     */
    override fun isDbRebuilt(context: Context) = context.applicationContext
        .getSharedPreferences(CLEAN_AND_REBUILD_DB, Context.MODE_PRIVATE).getBoolean(IS_DB_REBUILT, false)

    override fun markDbRebuilt(context: Context) {
        context.applicationContext.getSharedPreferences(CLEAN_AND_REBUILD_DB, Context.MODE_PRIVATE).edit()
            .putBoolean(IS_DB_REBUILT, true).apply()
    }

    override fun setHadPermissions(context: Context, hadPermissions: Boolean) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putBoolean(ENGAGE_HAD_PERMISSIONS_KEY, hadPermissions).apply()
    }

    fun saveCleanWorkerConfig(context: Context, config: String) {
        context.applicationContext.getSharedPreferences(CYD_APPLICATION_CONFIGURATION, Context.MODE_PRIVATE).edit()
            .putString(CYD_CONFIG_KEY, config).apply()
    }

    fun saveDailyWorkerConfig(context: Context, config: String) {
        context.applicationContext.getSharedPreferences(CYD_APPLICATION_CONFIGURATION, Context.MODE_PRIVATE).edit()
            .putString(DAILY_WORKER_CONFIG_KEY, config).apply()
    }

    /**
     * Defaults to false when setHadPermissions has never been called.
     */
    fun hadPermissions(context: Context): Boolean = context.applicationContext
        .getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).getBoolean(ENGAGE_HAD_PERMISSIONS_KEY, false)

    /**
     * A null phoneState removes the key rather than storing a value.
     */
    fun savePhoneState(context: Context, phoneState: String?) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(PHONE_STATE_KEY, phoneState).apply()
    }

    /**
     * Numbers are kept as one comma-joined string. For example, "555,777" plus "888" is stored as
     * "555,777,888". The duplicate check compares whole entries, so "55" is not blocked by an
     * existing "555".
     */
    fun addIncomingCall(context: Context, number: String) {
        val incomings = context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE)
            .getString(INCOMING_CALLS_PREFS_KEY, "")

        val list = (incomings ?: "").split(",")

        if (!list.contains(number)) {
            val updated = (list + number).joinToString(",")
            context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
                .putString(INCOMING_CALLS_PREFS_KEY, updated).apply()
        } else {
            Logger.warn("Incoming call is already known")
        }
    }

    /**
     * Resets the key to an empty string, the same value a missing key reads as. addIncomingCall
     * therefore behaves after a clear exactly as on first use.
     */
    fun clearIncomingCalls(context: Context) {
        context.applicationContext.getSharedPreferences(CYD_STORAGE, Context.MODE_PRIVATE).edit()
            .putString(INCOMING_CALLS_PREFS_KEY, "").apply()
    }
}
