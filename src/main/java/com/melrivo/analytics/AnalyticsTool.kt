package com.melrivo.analytics

/**
 * Analytics destination that logs events, optionally under renamed event keys
 * */
abstract class AnalyticsTool(val keys: Map<String, String>? = null) {

    /**
     * Log an event with additional properties.
     * */
    abstract fun logEvent(name: String, params: Map<String, Any>?)

    fun getChangedKey(key: String): String? {
        return keys?.get(key)
    }

    /**
     * With keys null, every event reports unchanged, so the tracker falls back to its defaults.
     */
    fun isKeyChanged(key: String): Boolean {
        return keys?.containsKey(key) ?: false
    }
}
