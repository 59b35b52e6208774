/*
 * Returns paymentMethodCode from the session given by PaymentStateHolder.copyCurrentSession(); the
 * value may be null.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class GetPaymentDescriptionUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    val paymentDescription: String? get() = paymentStateHolder.copyCurrentSession().paymentMethodCode
}
