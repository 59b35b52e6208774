/*
 * Passes analytics events into TripHistory by posting each published event to its mutableEvents;
 * postValue allows calls from any thread.
 */
package com.melrivo.triphistory.data

import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.common.analytics.AnalyticsEventSink
import com.melrivo.triphistory.TripHistory

internal class TripHistoryAnalytics(private val melrivoTripHistory: TripHistory) : AnalyticsEventSink {
    override fun publish(event: AnalyticsEventSource) {
        melrivoTripHistory.mutableEvents.postValue(event)
    }
}
