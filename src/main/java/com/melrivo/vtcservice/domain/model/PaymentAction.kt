/*
 * Payment actions, each carrying a PaymentSession: changing the payment method, capturing an
 * amount, or starting a payment.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.payment.models.PaymentSession

sealed class PaymentAction {
    data class ChangePaymentMethod(val paymentSession : PaymentSession): PaymentAction()
    data class CaptureAmount(val paymentSession : PaymentSession): PaymentAction()
    data class StartPayment(val paymentSession : PaymentSession): PaymentAction()
}
