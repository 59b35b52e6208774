package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenHomeUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase

/**
 * Handles completion-specific payment and routing logic after trip finalization.
 *
 * This use case determines whether the user should:
 * 1) Be sent to the Rate Driver screen, or
 * 2) Be redirected to the unpaid-trip/payment flow.
 */
class HandleTripCompletionPaymentUseCase(
    private val isTripPaymentRequiredUseCase: IsEPaymentRequiredUseCase,
    private val isTripEPaymentUseCase: IsTripEPaymentUseCase,
    private val updatePaymentSessionUseCase: UpdatePaymentSessionUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
    private val restorePaymentSessionUseCase: GetRepositoryPaymentSessionUseCase,
    private val updateTripIdInPaymentSessionUseCase: UpdateTripIdInPaymentSessionUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val showUnpaidTripUseCase: OpenHomeUseCase,
    private val paymentProcessor: PaymentActions,
    private val openRateDriverUseCase: OpenTripViewUseCase
) {

    /**
     * Evaluates payment status at completion and applies the appropriate navigation/payment action.
     *
     * Cases handled:
     * - Payment-required non-B2B e-payment -> restore session, persist trip ID, show unpaid screen.
     * - Any other trip -> start payment and open rate screen.
     */
    operator fun invoke() {

        // All three must hold for the unpaid route. A B2B trip, a cash or missing ePay method, or
        // no required payment goes to rate-driver. Inside, the restored session is set before the
        // trip ID is written.
        if (
            isTripPaymentRequiredUseCase() &&
            isTripEPaymentUseCase() &&
            !isTripB2BUseCase.isB2B()
        ) {
            // E-payment trip that requires settlement.
            // Restore repository payment session into current app state.
            updatePaymentSessionUseCase(restorePaymentSessionUseCase.repositoryPaymentSession)

            // Persist trip ID into payment session so unpaid-trip flow can re-open it.
            updateTripIdInPaymentSessionUseCase(getTripIdUseCase.getTripId())

            // Redirect user to unpaid-trip screen so payment can be completed.
            showUnpaidTripUseCase()
        } else {
            // Start payment flow state transitions, then open rate-driver screen.
            paymentProcessor.startPayment()
            // Payment is started before navigating, for every trip outside the unpaid branch,
            // including B2B and cash trips.
            openRateDriverUseCase()
        }
    }
}
