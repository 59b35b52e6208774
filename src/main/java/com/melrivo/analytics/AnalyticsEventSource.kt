package com.melrivo.analytics

/**
 * Contract for an analytics event: its identifier and its tracking parameters.
 */
interface AnalyticsEventSource {
    val id: AnalyticsEventId
    /**
     * Non-null, so an event without parameters supplies an empty map.
     */
    val params: Map<String, String>
}
