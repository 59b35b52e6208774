/*
 * Exposes PaymentStateHolder's sessionState StateFlow directly, so each collector gets the current
 * session at once and then later updates.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.PaymentStateHolder
import kotlinx.coroutines.flow.StateFlow

class ObservePaymentSessionUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {
    fun observePaymentSession(): StateFlow<PaymentSession> = paymentStateHolder.sessionState
}
