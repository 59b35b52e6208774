package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.PaymentActions
import kotlinx.coroutines.flow.collect

/**
 * Use case for handling the payment method selected event.
 *
 * This use case encapsulates the business logic for when a payment method is selected,
 * including session updates, notification handling, and trip state transitions.
 */
class HandlePaymentMethodSelectedUseCase(
    private val updatePaymentSessionUseCase: UpdatePaymentSessionUseCase,
    private val notifyPaymentStateChangedUseCase: PaymentBaseUrlTipUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val isTripIndirectPaymentMethodUseCase: IsIndirectEPaymentUseCase,
    private val lockPaymentMethodUseCase: LockPaymentMethodUseCase,
    private val updatePaymentReservationUseCase: UpdatePaymentReservationUseCase,
    private val savePaymentSessionUseCase: SavePaymentSessionUseCase,
    private val isPendingPaymentUseCase: IsPendingPaymentUseCase,
    private val paymentProcessor: PaymentActions,
    private val payUnpaidTripUseCase: PayUnpaidTripUseCase
) {

    /**
     * Executes the use case to handle when a payment method is selected.
     *
     * @param paymentSession The payment session for the selected payment method.
     */
    suspend operator fun invoke(paymentSession: PaymentSession) {
        // 1. Update the payment session
        updatePaymentSessionUseCase(paymentSession)

        // 2. Notify listeners of the payment state change
        notifyPaymentStateChangedUseCase()

        // 3. Handle indirect payment method locking
        if (
            getPaymentMethodCodeUseCase.paymentDescription == "CASH" &&
            isTripIndirectPaymentMethodUseCase()
        ) {
            // Locking applies only when the method code is exactly "CASH" and the trip's payment
            // method is indirect; any other code skips this step.
            lockPaymentMethodUseCase().collect()
        }

        // 4. Update payment reservation state
        updatePaymentReservationUseCase(false)

        // 5. Persist the payment session
        savePaymentSessionUseCase.savePaymentSession()

        // 6. Execute trip state transitions if payment is pending
        if (isPendingPaymentUseCase()) {
            // Checked only after the session is set, the reservation flag cleared and the session
            // saved; the cash/card transition runs only while the state is Pending.
            paymentProcessor.selectCashOrCard()

            // The method code is read again here; non-cash methods also settle the unpaid trip,
            // while cash stops after the transition.
            if (getPaymentMethodCodeUseCase.paymentDescription != "CASH") {
                payUnpaidTripUseCase.payUnpaidTrip()
            }
        }
    }
}
