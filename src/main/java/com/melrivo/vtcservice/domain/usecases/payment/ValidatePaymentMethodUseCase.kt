package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.MelrivoPay
import timber.log.Timber

/**
 * Use case that validates and submits the payment session for payment processing.
 */
class ValidatePaymentMethodUseCase(
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase
) {

    /**
     * Submits the payment session to the payment client instance for processing.
     */
    operator fun invoke() {
        val paymentInstance = MelrivoPay.instance
        Timber.d("VTC validate payment method: ExamplePay $paymentInstance")
        // The session is read at submission time, so it reflects the latest update made to the
        // holder.
        paymentInstance.submitPaymentSession(getPaymentSessionUseCase.paymentSession)
    }
}
