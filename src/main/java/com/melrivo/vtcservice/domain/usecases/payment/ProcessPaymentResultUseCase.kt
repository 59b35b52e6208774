/*
 * Resets the payment processor to its defaults, passes false to UpdatePaymentReservationUseCase,
 * then pays the trip through PayUnpaidTripUseCase when the current payment is not reported done.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions

/**
 * Handle the payment event processing
 */
class ProcessPaymentResultUseCase(
    private val paymentProcessor: PaymentActions,
    private val updatePaymentReservationUseCase: UpdatePaymentReservationUseCase,
    private val isCurrentPaymentDoneUseCase: IsAwaitingPaymentUseCase,
    private val payUnpaidTripUseCase: PayUnpaidTripUseCase,
) {
    suspend fun processPaymentResult() {
        paymentProcessor.resetToDefault()
        updatePaymentReservationUseCase(false)
        // payUnpaidTrip runs only when isCurrentPaymentDoneUseCase returns false, and only after
        // both the reset and the reservation update.
        if (!isCurrentPaymentDoneUseCase()) {
            payUnpaidTripUseCase.payUnpaidTrip()
        }
    }
}
