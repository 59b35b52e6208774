/*
 * Checks the session's chosen payment method against the methods the server lists for indirect
 * payment, booked or not. If the chosen code is not listed, the server's default method replaces
 * it on the session, and CASH gets a localised name. The listener is then told the session was
 * validated, whether or not anything changed. Errors go to ValidatePaymentMethodErrorHandler.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

internal suspend fun EPayModeViewModel.validatePaymentMethod(
    paymentSession: PaymentSession
) {
    paymentRepository.loadDefaultPaymentMethod(
        PaymentUrls.GET_METHODS_INDIRECT_PAYMENT_V2,
        paymentSession.isBooked,
        onError = ValidatePaymentMethodErrorHandler
    ).collect {
        EspressoIdlingResource.decrement() // marks the pending request as finished for Espresso
        // A null method list also counts as not found, and in that case the inner check leaves the
        // session unchanged.
        if (it.paymentMethods?.find { method -> method.code == paymentSession.paymentMethodCode } == null) {
            if (!it.paymentMethods.isNullOrEmpty()) {
                paymentSession.paymentMethodCode = it.paymentMethods[it.defaultPaymentMethod].code
                paymentSession.photoUrl = it.paymentMethods[it.defaultPaymentMethod].photoUrl
                paymentSession.isRefundable = it.paymentMethods[it.defaultPaymentMethod].isRefundable

                if (it.paymentMethods[it.defaultPaymentMethod].name.toString() == "CASH")
                    paymentSession.paymentMethodName = Constants.CASH_LOCALISED
                else
                    paymentSession.paymentMethodName = it.paymentMethods[it.defaultPaymentMethod].name.toString()
            }
        }
        MelrivoPay.instance.listener?.onPaymentMethodValidated(paymentSession)
    }
}
