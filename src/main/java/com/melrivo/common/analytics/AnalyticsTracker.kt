/*
 * Wraps an AnalyticsEventSink: track packs an id and parameters into an AnalyticsEvent and passes
 * it to dispatch, which publishes it and then writes a debug log through Timber.
 */
package com.melrivo.common.analytics

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource

/**
 * Publishes analytics events through the [AnalyticsEventSink] and logs their details.
 */
class AnalyticsTracker(
    private val eventsPublisher: AnalyticsEventSink
) {

    fun dispatch(event: AnalyticsEventSource) {
        eventsPublisher.publish(event)
        // Logging runs after publish, so an exception thrown by the sink skips the log.
        logDetails(event)
    }

    fun track(
        eventId: AnalyticsEventId,
        params: Map<String, String> = emptyMap()
    ) {
        dispatch(
            AnalyticsEvent(
                id = eventId,
                params = params
            )
        )
    }

    private fun logDetails(event: AnalyticsEventSource) {
        timber.log.Timber.d(buildString {
            append("Sending event: ${event.id} with \nparams: ${event.params}")
            // Each optional id field adds its line only when it is non-null.
            if (event.id.category != null) {
                append("\nAdjust Token: ${event.id.category}")
            }
            if (event.id.action != null) {
                append("\nLeanPlum ID: ${event.id.action}")
            }
            if (event.id.label != null) {
                append("\nFirebase ID: ${event.id.label}")
            }
        })
    }
}
