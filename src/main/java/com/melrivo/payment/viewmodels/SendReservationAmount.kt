/*
 * Sends an amount reservation built from the current payment session to the direct-payment
 * endpoint. Each response is collected in turn: its order id is saved on the session, and then the
 * response is posted as an event. Errors go to SendReservationAmountErrorHandler.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AmountReservationRequest
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.requestSendReservationAmount() {
    paymentRepository.sendReservationAmount(
        url = PaymentUrls.DIRECT_PAYMENT_REQUEST,
        AmountReservationRequest(
            "STRIPE",
            currency = MelrivoPay.instance.paymentSession?.currency,
            pageView = MelrivoPay.instance.defaultPageView!!,
            paymentMethodId = MelrivoPay.instance.paymentSession?.paymentMethodID,
            donateAmount = MelrivoPay.instance.paymentSession?.donateAmount,
            actionID = MelrivoPay.instance.paymentSession?.actionID
        ),
        sendReservationAmountErrorHandler = SendReservationAmountErrorHandler
    ).collect {
        MelrivoPay.instance.paymentSession?.paymentOrderID = it.order_id
        _sendAmountReservationREquestEvent.postValue(Event(it))
    }
}
