package com.melrivo.analytics

/**
 * Analytics event with event name
 *
 * @property name Kind of event to be fired.
 * @property params Optional event properties.
 */
data class MelrivoAnalyticsEvent(
    val name: AnalyticsEventName,
    val params: Map<String, String>? = null,
)
