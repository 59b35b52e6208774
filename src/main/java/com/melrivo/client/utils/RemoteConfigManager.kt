/*
 * Configures Firebase Remote Config, fetches values, and pushes selected boolean flags plus every
 * parameter with the ANDROID_GSE_ prefix into a shared singleton. Invoking the object starts the
 * fetch; both the initial fetch completion and each real-time update lead to applyRemoteConfig,
 * which reads the activated values.
 */
package com.melrivo.client.utils

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.melrivo.express.MelrivoExpress
import com.lantevex.melrivo_rider.R
import timber.log.Timber

/**
 * Implements a no-argument function type so callers can run it as RemoteConfigManager().
 */
object RemoteConfigManager : () -> Unit{

    /**
     * Runs on both success and failure, so flags are applied from defaults or earlier activated
     * values even when fetching fails.
     */
    private fun onFetchComplete(it: Task<*>) {
        applyRemoteConfig()
    }

    private fun logFetchError(error: Exception) {
        Timber.tag("RemoteConfig").e(error)
    }

    private fun onConfigActivated(it: Task<*>) {
        applyRemoteConfig()
    }

    override fun invoke() {
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {

        Firebase.remoteConfig.apply {
            val remoteConfig = this
            setConfigSettingsAsync(remoteConfigSettings {
                // Cached values are reused for up to 3600 seconds before a new fetch hits the
                // server.
                minimumFetchIntervalInSeconds = 3600
            })

            setDefaultsAsync(R.xml.remote_config_defaults)
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.tag("RemoteConfig").w(error,"Config update error with code: ${error.code}")
                }
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Pushed updates are only fetched, not active, until activate completes; then
                    // flags are reapplied.
                    remoteConfig.activate().addOnCompleteListener(this@RemoteConfigManager::onConfigActivated)
                }
            })
            fetchAndActivate().addOnFailureListener(this@RemoteConfigManager::logFetchError).addOnCompleteListener(this@RemoteConfigManager::onFetchComplete)
        }
    }

    fun getGseFeatureFlags(): Map<String, FirebaseRemoteConfigValue> {
        val allParameters = Firebase.remoteConfig.all
        val gseFlagsMap = allParameters  // Filtering parameters that start with "android_gse_"
            .filterKeys{ it.startsWith("ANDROID_GSE_", true)}
        Timber.w("Fireconfig GSE feature flag map size: %s", gseFlagsMap.size.toString())
        return gseFlagsMap

    }


    private fun applyRemoteConfig() {
        Firebase.remoteConfig.apply {
            MelrivoExpress.instance.apply {
                // getBoolean yields false for keys absent from both fetched values and defaults.
                setRatingLoading(getBoolean("Android_Is_Tipping_Enabled"))
                setStoreExploreFlag(getBoolean("Android_Is_OFSE_Enabled"))
                setCartTips(getBoolean("Android_Is_RecipientInfo_Enabled"))
                setCartFlag(getBoolean("Android_Is_Chat_Enabled"))
                setOrdersFlag(getBoolean("Android_Is_Contact_Support_Order_Tracking_Scn_Enabled"))
                setRemoteFlags(getGseFeatureFlags())
            }
        }
    }

}
