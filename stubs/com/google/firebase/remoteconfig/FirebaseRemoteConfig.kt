// Stand-in for Firebase Remote Config (not served by the registry): only the members the app
// calls. No config server is reached: the config server's values are the ones the run serves
// (FirebaseRemoteConfig.serve, before App starts), which fetchAndActivate fetches and activates;
// a key with no activated value reads its default given through setDefaultsAsync (an XML
// <defaultsMap> of <entry><key/><value/></entry>).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = LinkedHashMap<String, String>()
    var settings = FirebaseRemoteConfigSettings(43200L)
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { synchronized(defaults) { defaults[it] = parser.text.trim() } }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        // No server pushes updates here.
    }

    private val activated = LinkedHashMap<String, String>()

    /** Fetches the served values and activates them: true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = synchronized(served) { LinkedHashMap(served) }
        return Tasks.forResult(synchronized(activated) {
            (activated != fetched).also { activated.clear(); activated.putAll(fetched) }
        })
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getString(key: String): String = getValue(key).asString()

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(synchronized(activated) { activated[key] } ?: synchronized(defaults) { defaults[key] } ?: "")

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = (synchronized(defaults) { defaults.keys.toList() } + synchronized(activated) { activated.keys.toList() })
            .associateWith { getValue(it) }

    companion object {
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        /** The config server's values: none, unless the run serves them. */
        private val served = LinkedHashMap<String, String>()

        /** The config server holds [value] for [key] from now on (a run serves it before App starts). */
        @JvmStatic
        fun serve(key: String, value: String) {
            synchronized(served) { served[key] = value }
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp?): FirebaseRemoteConfig {
            val firebaseApp = app ?: FirebaseApp.getInstance()
            return synchronized(instances) {
                instances.getOrPut(firebaseApp.name) { FirebaseRemoteConfig(firebaseApp.applicationContext) }
            }
        }
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value

    fun asBoolean(): Boolean = when (value.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "", "0", "false", "f", "no", "n", "off" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String, val code: Code) : Exception(message) {
    enum class Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE }
}
