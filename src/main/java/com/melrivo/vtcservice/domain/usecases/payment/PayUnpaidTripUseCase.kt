/*
 * Starts paying an unpaid trip: marks the processor unpaid, then emits one payment event through
 * PaymentStateHolder that carries the current session.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.PaymentAction

class PayUnpaidTripUseCase(
    private val isFundsReservationAvailableUseCase: IsPaymentSettledUseCase,
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val paymentProcessor: PaymentActions,
    private val paymentStateHolder: PaymentStateHolder,
) {
    suspend fun payUnpaidTrip() {
        // setUnpaid runs first, so the processor is already marked unpaid when the event is
        // emitted.
        paymentProcessor.setUnpaid()
        // When isFundsReservationAvailableUseCase returns true the event is CaptureAmount,
        // otherwise StartPayment; both wrap the session read at this moment.
        val event = if (isFundsReservationAvailableUseCase()) {
            PaymentAction.CaptureAmount(getPaymentSessionUseCase.paymentSession)
        } else {
            PaymentAction.StartPayment(getPaymentSessionUseCase.paymentSession)
        }
        paymentStateHolder.emitPaymentEvent(event)
    }
}
