/*
 * Reports user actions on the ride-sharing screens to the analytics tracker, with one suspend
 * method per action. Each method asks the events param handler for its default parameter map, with
 * withTripId set to true. It then passes that map to track together with a fixed event id. Two of
 * the methods also add which button was tapped.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.TripSharingClickedButton
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class TripSharingAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {

    suspend fun sendAnalyticEventShareRideDetailsButtonPressed(clickedButton: TripSharingClickedButton) {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.SHARE_RIDE_DETAILS,
            params = eventsParamHandler.loadDefaultMapParams(withTripId = true).apply {
                // The enum constant's name is sent, not its ordinal, so renaming a
                // TripSharingClickedButton constant changes the value that gets reported.
                this["clickedbutton"] = clickedButton.name
            }
        )
    }

    suspend fun sendAnalyticEventShareRideDetailsWithMoreContactsButtonPressed() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.SHARE_RIDE_DETAILS_WITH_MORE_CONTACTS,
            params = eventsParamHandler.loadDefaultMapParams(withTripId = true),
        )
    }

    /**
     * This matches the first method's shape: default params plus a clickedbutton entry, but under
     * the event for reopening sharing options once a ride is already shared.
     */
    suspend fun sendAnalyticEventOpenRideSharingOptionsAfterIsSharedButtonPressed(clickedButton: TripSharingClickedButton) {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.OPEN_RIDE_SHARING_OPTIONS_AFTER_RIDE_IS_SHARED,
            params = eventsParamHandler.loadDefaultMapParams(withTripId = true).apply {
                this["clickedbutton"] = clickedButton.name
            }
        )
    }

    suspend fun sendAnalyticEventStopTripSharingButtonPressed() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.STOP_SHARING_RIDE_DETAILS,
            params = eventsParamHandler.loadDefaultMapParams(withTripId = true),
        )
    }

    /**
     * Closing the options screen sends only the default parameters, with no button entry.
     */
    suspend fun sendAnalyticEventCloseRideSharingOptions() {
        analyticsTracker.track(
            eventId = VtcAnalyticsEvent.CLOSE_RIDE_SHARING_OPTIONS_SCREEN,
            params = eventsParamHandler.loadDefaultMapParams(withTripId = true)
        )
    }
}
