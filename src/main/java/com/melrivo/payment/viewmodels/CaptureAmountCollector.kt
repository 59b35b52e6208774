package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [AmountCaptureResponse] payloads.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class CaptureAmountCollector(
    private val viewModel: EPayModeViewModel
) : FlowCollector<AmountCaptureResponse> {

    /**
     * Emits the given value to the downstream.
     *
     * Stores the payment order ID in the current payment session, if there is one,
     * and posts the [AmountCaptureResponse] value into [EPayModeViewModel.sendAmountCaptureRequestEvent].
     *
     * @param value Response emitted by [PaymentRepository.captureAmount]
     */
    override suspend fun emit(value: AmountCaptureResponse) {
        // Without an active payment session the order ID is dropped; a response with no payload
        // overwrites any earlier ID with null.
        MelrivoPay.instance.paymentSession?.paymentOrderID =
            value.response?.paymentOrderId
        // The ID is stored before posting, so observers handling this event already see it in the
        // session.
        viewModel._sendAmountCaptureRequestEvent.postValue(Event(value))
    }
}
