/*
 * Sends exactly one TipAnalyticsProcessor call for each TipEvent.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.analytics.TipAnalyticsProcessor

class TipEventTracker(
    private val tipAnalyticsProcessor: TipAnalyticsProcessor,
) {
    suspend fun track(eventName: TipEvent) {
        // Every TipEvent subtype has a branch here, so a new subtype needs its own branch. The
        // mapping follows the calls and not the names: TipConfirmedEvent sends the
        // selection-screen cancel event, and TipScreenShownEvent sends the driver button click
        // event.
        when (eventName) {
            is TipEvent.OnPredefinedAmountSelecting -> {
                tipAnalyticsProcessor.sendPredefinedTipAmountSelectionEvent(eventName.tipAmount)
            }
            is TipEvent.CustomAmountEvent -> {
                tipAnalyticsProcessor.sendTipButtonClickedEvent()
            }
            is TipEvent.TipConfirmedEvent -> {
                tipAnalyticsProcessor.sendTipAmountSelectionScreenCancelEvent()
            }
            is TipEvent.TipScreenShownEvent -> {
                tipAnalyticsProcessor.sendTipDriverButtonClickEvent()
            }
            is TipEvent.TipSkippedEvent -> {
                tipAnalyticsProcessor.sendNoTipSelectionEvent()
            }
        }
    }
}
