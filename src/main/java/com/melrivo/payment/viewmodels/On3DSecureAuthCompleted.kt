/*
 * Confirms a payment after 3-D Secure authentication by sending a ConfirmPaymentRequest. The
 * request is built from the current payment session plus the authenticated intent's id. Success
 * posts a close-selection event followed by the confirmation result. Failures post an ErrorHandler
 * event.
 */
package com.melrivo.payment.viewmodels

import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.on3DSecureAuthCompleted(result: PaymentIntentResult) {
    // The !! on paymentMethodCode and defaultPageView throws NullPointerException before any
    // request is sent if either is null.
    paymentRepository.confirmPayement(PaymentUrls.CONFIRM_3D_SECURE_PAYMENT,
        ConfirmPaymentRequest(
            MelrivoPay.getInstance().paymentSession?.paymentMethodCode!!,
            MelrivoPay.getInstance().paymentSession?.currency,
            MelrivoPay.getInstance().defaultPageView!!,
            MelrivoPay.getInstance().paymentSession?.paymentMethodID,
            MelrivoPay.getInstance().paymentSession?.paymentOrderID,
            result.intent.id,
            MelrivoPay.getInstance().paymentSession?.donateAmount,
            MelrivoPay.getInstance().paymentSession?.actionID)) {
        // Exceptions pass true as the extra flag; failures without an exception use the default
        // ErrorHandler.
        if (it.exception != null)
            _errorHandlerEvent.postValue(Event(ErrorHandler(it, true)))
        else
            _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
    }.collect {
        _closePaymentSelectionEvent.postValue(Event(Unit))
        _onConfirmPaymentEvent.postValue(Event(it))
    }
}
