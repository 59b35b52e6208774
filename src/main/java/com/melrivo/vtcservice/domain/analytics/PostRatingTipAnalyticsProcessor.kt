/*
 * Reports user actions on the post-rating tip screen to the analytics tracker. Each suspend method
 * loads the default parameter map from the events handler, then tracks one fixed event with it.
 * Only the tip-amount method adds its own key first. The methods share no state and need no call
 * order.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

internal class PostRatingTipAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {
    suspend fun sendTipPostRatingTipDriverPressedEvent() {
        // Loaded on every call, so each event carries the defaults as the handler returns them at
        // that moment.
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_TIP_DRIVER_PRESSED, params)
    }

    suspend fun sendTipPostRatingConfirmPressedEvent() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_CONFIRM_TIP_PRESSED, params)
    }

    suspend fun sendTipPostRatingNoTipPressedEvent() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_NO_TIP_PRESSED, params)
    }

    suspend fun sendTipPostRatingCancelTipPressedEvent() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_CANCEL_TIP_PRESSED, params)
    }

    suspend fun sendTipPostRatingCancelEvent() {
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_CANCEL, params)
    }

    suspend fun sendTipPostRatingTipAmountPressedEvent(tipAmount: Float) {
        // The amount is put under tip_amount in the loaded map, so it goes out alongside the
        // defaults and replaces any default already under that key.
        val params = eventsParamHandler.loadDefaultMapParams().apply {
            put("tip_amount", tipAmount.format())
        }
        analyticsTracker.track(VtcAnalyticsEvent.POST_RATING_TIP_SCREEN_TIP_AMOUNT_PRESSED, params)
    }
}
