package com.melrivo.android.chat.analytics

import com.melrivo.analytics.AnalyticsTracker
import com.melrivo.android.chat.analytics.AnalyticsConstant.SCREEN_KEY
import com.melrivo.android.chat.analytics.AnalyticsConstant.SCREEN_PARAM_KEY

import timber.log.Timber

/**
 * A mediator class that processes and forwards events to different analytics tools
 */
class AnalyticsManager(firebaseAnalyticTool: FirebaseAnalyticTool) {

    /**
     * The default key map is set before the tool is added. The lambda passes each value through
     * unchanged.
     */
    private val analyticsProcessor = AnalyticsTracker().apply {
        setDefaultEventKeys(defaultAnalyticsKeys) { it }
        addTools(firebaseAnalyticTool)
    }

    /**
     * Log analytics manually
     *
     * @param key the unique key for the event
     * @param params the set of params for an event
     */
    private fun logEvent(key: String, params: Map<String, String>?) {
        Timber.tag("firebase analytics").d("logEvent: $key ")
        analyticsProcessor.trackEvent(key, params)
    }

    /**
     * The entry point only to track events
     *
     * @param event the event model that may be with or without params
     */
    fun trackEvent(event: EventModel) {
        // eventParams may be null and is forwarded unchanged.
        logEvent(event.eventKeyName, event.eventParams)
    }

    /**
     * Track the screen opening instead of combining it with events
     */
    fun trackScreen(screenName: String) {
        // A screen view is logged as an ordinary event, for example chat_screen_view with {name:
        // chat_screen}.
        logEvent(SCREEN_KEY, mapOf(SCREEN_PARAM_KEY to screenName))
    }
}
