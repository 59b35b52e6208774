package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowTripCompleteUseCase

/**
 * Handles payment-related actions for trip status flows in a single place.
 */
class HandleTripStatusPaymentUseCase(
    private val getActiveTripIdUseCase: ActiveTripIdUseCase,
    private val isTripPaymentRequiredUseCase: IsEPaymentRequiredUseCase,
    private val isTripIndirectPaymentMethodUseCase: IsIndirectEPaymentUseCase,
    private val isPaymentMethodRefundableUseCase: IsPaymentMethodRefundableUseCase,
    private val openIndirectPaymentScreenUseCase: OpenIndirectPaymentScreenUseCase,
    private val isPaymentLaunchedUseCase: IsPaymentNotCancelledUseCase,
    private val paymentProcessor: PaymentActions,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val isCurrentPaymentDoneUseCase: IsAwaitingPaymentUseCase,
    private val showTripCompleteUseCase: ShowTripCompleteUseCase,
    private val isTripPaidUseCase: IsEPaymentSettledUseCase,
    private val isTripEPaymentUseCase: IsTripEPaymentUseCase,
    private val openRateDriverUseCase: OpenTripViewUseCase,
    private val updateTripIdInPaymentSessionUseCase: UpdateTripIdInPaymentSessionUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase
) {

    /**
     * Updates the payment session with the current active trip ID.
     */
    operator fun invoke() {
        updateTripIdInPaymentSessionUseCase(
            getActiveTripIdUseCase()
        )
    }

    /**
     * Handles the trip status updates related to payment.
     *
     * - For DRIVER_ARRIVED it persists the current trip ID.
     * - For ACCEPTED it persists the trip ID and opens the indirect screen for refundable indirect payment methods.
     * - For STARTED it attempts to open indirect payment once payment hasn't launched yet.
     * - For FINISHED it either proceeds to standard completion or routes to indirect payment/trip complete.
     */
    operator fun invoke(tripStatus: TripStatus) {
        // Statuses other than these four are ignored.
        when (tripStatus) {
            TripStatus.ACCEPTED -> openIndirectPayment()
            // DRIVER_ARRIVED only stores the active trip ID, the same as the no-argument invoke.
            TripStatus.DRIVER_ARRIVED -> (
                updateTripIdInPaymentSessionUseCase(
                    getActiveTripIdUseCase()
                )
            )
            TripStatus.STARTED -> startPayment()
            TripStatus.FINISHED -> setPaymentStatusOnFinished()
            else -> Unit
        }
    }

    /**
     * When finished and a required payment has neither been launched nor done, marks the payment as launched
     * and opens indirect payment or finishes the trip; otherwise runs the standard completion flow.
     */
    fun setPaymentStatusOnFinished() {
        // The launched check is true for any state but Idle, and the done check only for Done, so
        // this branch runs only from Idle with payment required.
        if (
            !isPaymentLaunchedUseCase()
            && isTripPaymentRequiredUseCase()
            && !isCurrentPaymentDoneUseCase()
        ) {
            // Marked before routing; the launch guards on STARTED and FINISHED read the launched
            // state.
            paymentProcessor.setInProgress()
            openIndirectPaymentOrFinishTrip()
        } else {
            completeTripPaymentFlow()
        }
    }

    /**
     * Handles finished-state completion for both B2B and non-B2B cases.
     *
     * For B2B: open trip complete immediately.
     * For non-B2B:
     * - Paid, non-e-payment, cash or done payment -> start payment flow and transition to rate driver.
     * - Otherwise -> keep current route (no forced navigation).
     */
    fun completeTripPaymentFlow() {
        // B2B trips go straight to trip complete, whatever the payment state.
        if (isTripB2BUseCase.isB2B()) {
            showTripCompleteUseCase.showTripComplete()
        } else {
            // Any one condition suffices. A non-B2B e-payment trip that is unpaid, non-cash and
            // not Done gets no navigation here.
            if (
                isTripPaidUseCase() ||
                !isTripEPaymentUseCase() ||
                getPaymentMethodCodeUseCase.paymentDescription == "CASH" ||
                isCurrentPaymentDoneUseCase()
            ) {
                paymentProcessor.startPayment()
                openRateDriverUseCase()
            }
        }
    }

    /**
     * When finished and the payment is indirect:
     * - Persist to session the trip id and launch indirect payment screen.
     * - Otherwise, start payment for cash and show trip complete.
     */
    fun openIndirectPaymentOrFinishTrip() {
        // An indirect cash method does not open the indirect screen; it takes the else branch like
        // direct cash.
        if (
            isTripIndirectPaymentMethodUseCase() &&
            getPaymentMethodCodeUseCase.paymentDescription != "CASH"
        ) {
            // Uses the active trip ID here, while ACCEPTED uses the resolved trip ID.
            updateTripIdInPaymentSessionUseCase(getActiveTripIdUseCase())
            openIndirectPaymentScreenUseCase.openIndirectPaymentScreen(dismissRetry = true)
        } else {
            // Only cash starts payment here; a direct non-cash method shows trip complete without
            // starting it.
            if (getPaymentMethodCodeUseCase.paymentDescription == "CASH") {
                paymentProcessor.startPayment()
            }
            showTripCompleteUseCase.showTripComplete()
        }
    }

    /**
     * When trip is accepted, persist the to-be-paid trip id and open indirect payment for refundable methods.
     */
    fun openIndirectPayment() {
        // The trip ID is written on every ACCEPTED event, even when no screen opens.
        updateTripIdInPaymentSessionUseCase(getTripIdUseCase.getTripId())
        if (
            isTripPaymentRequiredUseCase() &&
            isTripIndirectPaymentMethodUseCase() &&
            isPaymentMethodRefundableUseCase()
        ) {
            // Opened before the trip (isAfterTrip false) and only for refundable methods; STARTED
            // and FINISHED open it with isAfterTrip true.
            openIndirectPaymentScreenUseCase.openIndirectPaymentScreen(dismissRetry = false)
        }
    }

    /**
     * On started, if payment was not launched yet and payment is indirect and not cash,
     * launch the indirect payment screen (after-trip=true).
     */
    fun startPayment() {
        // Same guard as on FINISHED plus indirect non-cash; unlike FINISHED, nothing happens when
        // it fails.
        if (
            !isPaymentLaunchedUseCase() &&
            isTripPaymentRequiredUseCase() &&
            !isCurrentPaymentDoneUseCase() &&
            isTripIndirectPaymentMethodUseCase() &&
            getPaymentMethodCodeUseCase.paymentDescription != "CASH"
        ) {
            // Marked before navigating; the FINISHED guard tests the launched state, so this
            // affects whether FINISHED later takes the launch branch.
            paymentProcessor.setInProgress()
            updateTripIdInPaymentSessionUseCase(
                getActiveTripIdUseCase()
            )
            openIndirectPaymentScreenUseCase.openIndirectPaymentScreen(dismissRetry = true)
        }
    }
}
