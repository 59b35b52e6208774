/*
 * Models the stages of a payment as a sealed set of states. Each state carries the PaymentSession
 * it refers to, so a when over PaymentState can be exhaustive.
 */
package com.melrivo.vtcservice.domain.model.payment

import com.melrivo.payment.models.PaymentSession

/**
 * Each subclass overrides the open property, so every state exposes its session through the base
 * type.
 */
sealed class PaymentState(open val paymentSession: PaymentSession) {
    data class Idle(override val paymentSession: PaymentSession) : PaymentState(paymentSession)
    data class InProgress(override val paymentSession: PaymentSession) : PaymentState(paymentSession)
    data class Done(override val paymentSession: PaymentSession) : PaymentState(paymentSession)

    data class Pending(override val paymentSession: PaymentSession) : PaymentState(paymentSession)

    data class Unpaid(override val paymentSession: PaymentSession) : PaymentState(paymentSession)

    data class TipSuccess(override val paymentSession: PaymentSession) : PaymentState(paymentSession)
    data class TipFailure(override val paymentSession: PaymentSession) : PaymentState(paymentSession)
}
