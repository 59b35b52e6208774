/*
 * Returns paymentMethodName from the session given by PaymentStateHolder.copyCurrentSession(); the
 * value may be null.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class GetPaymentCurrencyUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    val paymentCurrency: String? get() = paymentStateHolder.copyCurrentSession().paymentMethodName
}
