/*
 * For each AmountCaptureResponse, writes the nested paymentOrderId into the SDK singleton's
 * session, then posts the whole response on _sendAmountCaptureRequestEvent.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies the captured response into the current payment session and publishes it.
 */
internal class PaymentSessionCollector(private val viewModel: EPayModeViewModel) : FlowCollector<AmountCaptureResponse> {
    override suspend fun emit(value: AmountCaptureResponse) = onPaymentReceived(value)

    private suspend fun onPaymentReceived(value: AmountCaptureResponse) {
        // This is skipped when there is no session. A null response overwrites the stored order ID
        // with null, and the event is posted either way.
        MelrivoPay.getInstance().paymentSession?.let { session ->
            session.paymentOrderID = value.response?.paymentOrderId
        }
        viewModel._sendAmountCaptureRequestEvent.postValue(Event(value))
    }
}
