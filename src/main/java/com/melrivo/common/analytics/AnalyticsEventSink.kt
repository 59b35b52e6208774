package com.melrivo.common.analytics

import com.melrivo.analytics.AnalyticsEventSource

/**
 * Contract for publishing analytics events.
 */
interface AnalyticsEventSink {
    /**
     * Receives every event passed to AnalyticsTracker.dispatch or track.
     */
    fun publish(event: AnalyticsEventSource)
}
