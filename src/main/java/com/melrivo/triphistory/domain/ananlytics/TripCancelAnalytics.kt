/*
 * Sends trip-cancellation analytics through the injected AnalyticsTracker. Each public method
 * dispatches one AnalyticsEvent tagged with a TripCancelEvent value and carrying only the trip id.
 * The methods share no mutable state, so they can be called in any order.
 */
package com.melrivo.triphistory.domain.ananlytics

import com.melrivo.common.analytics.AnalyticsEvent
import com.melrivo.common.analytics.AnalyticsTracker

class TripCancelAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    private val tripIdKey: String = "tripid"

    /**
     * Builds a new map on every call, so no two dispatched events share a parameter map.
     */
    private fun buildParams(id: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[tripIdKey] = id
        return params
    }

    fun trackCancelConfirmationDisplayed(tripID:String) = analyticsTracker.dispatch(
        AnalyticsEvent(TripCancelEvent.BOOKING_CANCEL_CONFIRMATION_DISPLAYED, buildParams(tripID))
    )

    fun trackCancelYesClicked(tripID:String) = analyticsTracker.dispatch(
        AnalyticsEvent(TripCancelEvent.BOOKING_CANCEL_YES_BUTTON_CLICKED, buildParams(tripID))
    )

    fun trackCancelStarted(tripID:String) = analyticsTracker.dispatch(
        AnalyticsEvent(TripCancelEvent.BOOKING_CANCEL_START, buildParams(tripID))
    )


}
