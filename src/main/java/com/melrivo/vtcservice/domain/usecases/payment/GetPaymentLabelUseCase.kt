/*
 * Returns paymentMethodID from the session given by PaymentStateHolder.copyCurrentSession(), read
 * anew on each access; may be null.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class GetPaymentLabelUseCase(private val paymentStateHolder: PaymentStateHolder) {
    val paymentLabel: String? get() = paymentStateHolder.copyCurrentSession().paymentMethodID
}
