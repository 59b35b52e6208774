package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

/**
 * Trip status events carry the default parameters for the current trip.
 */
class TripStatusAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {

    suspend fun sendTripAcceptedEvent() {
        analyticsTracker.track(
            event = VtcAnalyticsEvent.TRIP_ACCEPTED,
            mapOf = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    suspend fun sendDriverArrivedEvent() {
        analyticsTracker.track(
            event = VtcAnalyticsEvent.DRIVER_ARRIVED,
            mapOf = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    suspend fun sendTripStartedEvent() {
        analyticsTracker.track(
            event = VtcAnalyticsEvent.TRIP_STARTED,
            mapOf = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    /**
     * This event carries no parameters, unlike the other trip status events, and is sent without
     * suspending.
     */
    fun sendTripFinishedEvent() {
        analyticsTracker.track(
            event = VtcAnalyticsEvent.TRIP_FINISHED
        )
    }

}
