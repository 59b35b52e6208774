/*
 * Reports each step of the tipping flow as an analytics event through the tracker, with one
 * suspend method per user action. Every method starts from the default parameter map supplied by
 * the events parameter handler, and only the predefined-amount selection adds a parameter of its
 * own.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class TipAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {

    companion object {
        private const val KEY_TIP_AMOUNT = "tip_amount"
    }

    suspend fun sendTipButtonClickedEvent() =
        analyticsTracker.track(
            VtcAnalyticsEvent.TIP_BUTTON_CLICKED,
            eventsParamHandler.loadDefaultMapParams()
        )

    suspend fun sendTipDriverButtonClickEvent() =
        analyticsTracker.track(
            VtcAnalyticsEvent.TIP_DRIVER_BUTTON_CLICKED,
            eventsParamHandler.loadDefaultMapParams()
        )

    suspend fun sendTipAmountSelectionScreenCancelEvent() =
        analyticsTracker.track(
            VtcAnalyticsEvent.TIP_SELECTION_SCREEN_CANCEL,
            eventsParamHandler.loadDefaultMapParams()
        )

    suspend fun sendNoTipSelectionEvent() =
        analyticsTracker.track(
            VtcAnalyticsEvent.NO_TIP_BUTTON_SELECTED,
            eventsParamHandler.loadDefaultMapParams()
        )

    suspend fun sendPredefinedTipAmountSelectionEvent(amount: Float) =
        analyticsTracker.track(
            VtcAnalyticsEvent.TIP_PREDEFINED_AMOUNT_SELECTION,
            eventsParamHandler.loadDefaultMapParams().apply {
                // apply adds the formatted amount to the map returned by loadDefaultMapParams, so
                // the tracker gets the defaults plus tip_amount; if the defaults already hold a
                // tip_amount key, put replaces its value.
                put(KEY_TIP_AMOUNT, amount.format())
            }
        )

}
