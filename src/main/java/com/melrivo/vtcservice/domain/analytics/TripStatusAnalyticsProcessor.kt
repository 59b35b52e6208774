/*
 * Reports trip lifecycle milestones to the analytics tracker: accepted, driver arrived, started
 * and finished. The first three are suspend methods that load default parameters, with the trip id
 * flag passed positionally as true.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class TripStatusAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {

    suspend fun sendTripAcceptedEvent() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.TRIP_ACCEPTED,
            params = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    suspend fun sendDriverArrivedEvent() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.DRIVER_ARRIVED,
            params = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    suspend fun sendTripStartedEvent() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.TRIP_STARTED,
            params = eventsParamHandler.loadDefaultMapParams(true)
        )
    }

    /**
     * Unlike the other three, this is not suspend and passes no params, so it can run outside a
     * coroutine and track uses its own default for that argument.
     */
    fun sendTripFinishedEvent() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.TRIP_FINISHED
        )
    }

}
