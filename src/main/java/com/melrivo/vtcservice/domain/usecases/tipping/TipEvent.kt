/*
 * Lists the tip screen interactions that TipEventTracker reports. Only the predefined amount
 * selection carries data: the tip amount.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

sealed class TipEvent {
    object TipConfirmedEvent : TipEvent()

    object TipSkippedEvent : TipEvent()

    data class OnPredefinedAmountSelecting(
        val tipAmount: Float,
    ) : TipEvent()

    object CustomAmountEvent : TipEvent()

    object TipScreenShownEvent : TipEvent()
}
