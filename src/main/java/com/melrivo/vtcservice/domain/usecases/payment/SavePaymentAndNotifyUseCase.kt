package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession

/**
 * Use case for updating the payment session, notifying listeners of the payment state change,
 * and saving the session in a single coordinated operation.
 */
class SavePaymentAndNotifyUseCase(
    private val updatePaymentSessionUseCase: UpdatePaymentSessionUseCase,
    private val notifyPaymentStateChangedUseCase: PaymentBaseUrlTipUseCase,
    private val savePaymentSessionUseCase: SavePaymentSessionUseCase
) {

    /**
     * Executes the use case to update, notify, and save the payment session in one go.
     *
     * @param paymentSession The payment session to store and propagate.
     */
    operator fun invoke(paymentSession: PaymentSession) {
        // Set the session first: notify and save take no arguments, so they can only act on what
        // the holder already holds.
        updatePaymentSessionUseCase(paymentSession)
        notifyPaymentStateChangedUseCase()
        savePaymentSessionUseCase.savePaymentSession()
    }
}
