package com.melrivo.vtcservice.domain.usecases.tripRequest

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase

import kotlinx.coroutines.flow.collect

/**
 * Use case for handling pending trip state and payment processing.
 * Orchestrates payment updates and map state transitions when a trip request succeeds.
 */
class HandlePendingTripUseCase(
        private val mainViewStateHolder: MainViewStateHolder,
        private val isTripB2BUseCase: IsTripB2BUseCase,
        private val updateTripIdInPaymentSessionUseCase: UpdateTripIdInPaymentSessionUseCase,
        private val lockPaymentMethodUseCase: LockPaymentMethodUseCase,
        private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
        private val updatePaymentReservationUseCase: UpdatePaymentReservationUseCase
) {
    /**
     * Handle pending trip processing.
     * Updates the payment session, then switches the map to driver search.
     *
     * @param tripId The ID of the pending trip
     */
    suspend operator fun invoke(tripId: String) {
        // Handle payment processing (skip for B2B)
        handlePayment(tripId)
        // Set only after payment handling returns, lock flow included, so driver search starts
        // once the session is updated. B2B trips come straight here.
        mainViewStateHolder.state = MapState.DriverSearchState
    }

    /**
     * Update payment method information via UseCase.
     *
     * @param tripId The pending trip ID
     */
    private suspend fun handlePayment(tripId: String) {
        // Skip payment handling for B2B
        if (isTripB2BUseCase.isB2B()) {
            return
        }

        // The trip id is set before the lock flow is collected.
        updateTripIdInPaymentSessionUseCase(tripId)
        // Wait until the payment method lock flow completes
        lockPaymentMethodUseCase()
                .collect()
        // Only the STRIPE and WALLET descriptions flag the reservation as processing. Any other
        // value leaves it untouched.
        if (getPaymentMethodCodeUseCase.paymentDescription == "STRIPE" ||
                        getPaymentMethodCodeUseCase.paymentDescription == "WALLET"
        ) {
            updatePaymentReservationUseCase(true)
        }
    }
}
