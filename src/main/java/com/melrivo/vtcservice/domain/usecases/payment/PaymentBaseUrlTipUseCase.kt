/*
 * Picks which session signal to emit on the payment state holder. It emits emitSessionEvent when
 * IsTippingPaymentUrlSelectedUseCase returns true and emitSession otherwise, so each call emits
 * exactly one.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class PaymentBaseUrlTipUseCase(
    private val paymentStateHolder: PaymentStateHolder,
    private val isPaymentBaseURLTipUseCase: IsTippingPaymentUrlSelectedUseCase,
) {
    operator fun invoke() {
        val isMelrivoPayAsPaymentMethod = isPaymentBaseURLTipUseCase()
        if (isMelrivoPayAsPaymentMethod) {
            paymentStateHolder.emitSessionEvent()
        } else {
            paymentStateHolder.emitSession()
        }
    }
}
