/*
 * Sends each tracked event to every registered AnalyticsTool and picks the event name per tool:
 * the tool's own renamed key first, then the default key map, then the optional resolver.
 */
package com.melrivo.analytics

class AnalyticsTracker {
    private val tools = mutableListOf<AnalyticsTool>()
    /**
     * Call setDefaultEventKeys before trackEvent. If a tool has no rename for the key, reading
     * this lateinit map first throws.
     */
    private lateinit var defaultEventsKeys: Map<String, String>
    private var keyResolver: ((String) -> String?)? = null

    fun addTools(vararg analyticTool: AnalyticsTool): Boolean {
        return tools.addAll(analyticTool)
    }

    fun setDefaultEventKeys(
        defaultEventKeys: Map<String, String>,
        keyResolver: ((String) -> String?)?,
    ) {
        this.defaultEventsKeys = defaultEventKeys
        this.keyResolver = keyResolver
    }

    fun trackEvent(key: String, map: Map<String, Any>?) {
        tools.forEach {
            val toTrackKey = when {
                it.isKeyChanged(key) -> it.getChangedKey(key)
                defaultEventsKeys[key] != null -> defaultEventsKeys[key]
                else -> keyResolver?.invoke(key)
            }
            // When no step maps the key, only this tool skips the event.
            if (toTrackKey != null) {
                it.logEvent(toTrackKey, map)
            }
        }
    }
}
