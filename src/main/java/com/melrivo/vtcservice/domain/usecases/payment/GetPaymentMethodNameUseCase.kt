/*
 * Returns actionID from the session given by PaymentStateHolder.copyCurrentSession(), read again
 * on every access; may be null.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class GetPaymentMethodNameUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    val paymentMethodName: String? get() = paymentStateHolder.copyCurrentSession().actionID
}
