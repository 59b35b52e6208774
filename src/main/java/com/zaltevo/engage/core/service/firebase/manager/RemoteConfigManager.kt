/*
 * Reads feature flags and strings from the Firebase Remote Config instance of the FirebaseApp
 * named "libcyd". Construction applies settings and defaults and starts an asynchronous fetch and
 * activate, so early reads may see only defaults or earlier activated values. Remote flag values
 * only count when this app's id appears in a comma-separated id list read from the same config;
 * otherwise every flag reads as on. The id list and the membership check are computed once per
 * instance, so later changes to that list are not seen.
 */
package com.zaltevo.engage.core.service.firebase.manager

import android.content.Context
import com.zaltevo.engage.core.EngageResourceIds
import com.zaltevo.engage.core.FlagOverrides
import com.zaltevo.engage.core.config.EngageConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RemoteConfigManager : KoinComponent {

    private val remoteEnabledAppIds: List<String> by lazy {
        // Entries are not trimmed, so "a, b" yields " b" and an id written after a space never
        // matches.
        getConfigString("remote_Enabled_App_Ids").split(',')
    }

    private val appEnabled: Boolean by lazy {
        // First access fixes the result for this instance's lifetime.
        remoteEnabledAppIds.contains(get<EngageConfig>().appId)
    }

    init {
        val configSettings = remoteConfigSettings {
            // Lets a later fetch hit the network as soon as three seconds after the previous one.
            minimumFetchIntervalInSeconds = 3
        }

        FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("libcyd")).apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(EngageResourceIds.engage_sdk_remote_config_defaults)
            fetchAndActivate()
        }
    }

    val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("libcyd"))
    }

    fun isEnabled(): Boolean = appEnabled

    // Flags count as on unless remote config is enabled for this app
    fun isFlagEnabled(key: String): Boolean = !isEnabled() || FlagOverrides.resolveFlag(
        get(),
        key,
        firebaseRemoteConfig.getBoolean(key),
    )

    /**
     * A key with no remote or default value comes back as Firebase's empty default string.
     */
    fun getConfigString(key: String): String {
        get<Context>()
        return firebaseRemoteConfig.getString(key)
    }
}
