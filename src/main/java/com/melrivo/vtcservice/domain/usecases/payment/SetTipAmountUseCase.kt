/*
 * Stores the tip amount in PaymentStateHolder through setDonateAmount, passing a null amount
 * through unchanged.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class SetTipAmountUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    fun setTipAmount(donate: Float?) {
        paymentStateHolder.setDonateAmount(donate)
    }
}
