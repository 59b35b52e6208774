/*
 * Sends main-screen analytics events. Each method builds a parameter map through
 * EventsParamHandler, then hands that map to AnalyticsTracker.track along with one fixed
 * VtcAnalyticsEvent. The methods hold no state of their own and need no call order; they suspend
 * only because building the map does.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class MainScreenAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {
    suspend fun sendAnalyticEventBackButtonPressed() {
        // withTripId is left at its default, so the map holds at most riderid, and it is empty
        // when no user id is found.
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.MAIN_SCREEN_BACK_BUTTON_PRESSED, params)
    }

    suspend fun sendAnalyticEventDestinationBottomBarPressed() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.DESTINATION_FIELD_PRESSED, params)
    }

    suspend fun sendAnalyticEventDynamicProfilePressed() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.DYNAMIC_PROFILE_PRESSED, params)
    }

    suspend fun sendAnalyticEventMainScreenDisplayed() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.MAIN_SCREEN_DISPLAYED, params)
    }

    suspend fun sendAnalyticEventVouchersPressed() {
        analyticsTracker.track(VtcAnalyticsEvent.MAIN_SCREEN_VOUCHERS_BUTTON_PRESSED, eventsParamHandler.loadDefaultMapParams())
    }

}
