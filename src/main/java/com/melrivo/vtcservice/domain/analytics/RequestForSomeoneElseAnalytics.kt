/*
 * Reports taps and displays in the request-for-someone-else flow. Each method passes only one
 * fixed VtcAnalyticsEvent to AnalyticsTracker.track, and no rider or trip id is looked up here.
 * The methods are not suspend functions and share no state, so any caller can use them in any
 * order without a coroutine.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class RequestForSomeoneElseAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    fun addPassengerInfoClicked() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_ADD_PASSENGER_INFO_CLICKED)
    fun changeRiderIconClicked() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_CHANGE_RIDER_ICON_BUTTON_CLICKED)
    fun differentRiderSelected() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_DIFFERENT_RIDER_SELECTED)
    fun requestForSomeoneElseButtonClicked() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_REQUEST_FOR_SOMEONE_ELSE_BUTTON_CLICKED)
    fun requestForSomeoneElseDisplayed() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_REQUEST_FOR_SOMEONE_ELSE_DISPLAYED)
    fun someoneElseClicked() = analyticsTracker.track(VtcAnalyticsEvent.BFSE_SOMEONE_ELSE_CLICKED)
}
