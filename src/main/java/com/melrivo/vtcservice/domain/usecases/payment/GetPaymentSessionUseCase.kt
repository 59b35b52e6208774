/*
 * Returns the whole PaymentSession from PaymentStateHolder.copyCurrentSession(), calling it again
 * on each access rather than caching the result.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.PaymentStateHolder

class GetPaymentSessionUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    val paymentSession: PaymentSession get() = paymentStateHolder.copyCurrentSession()
}
