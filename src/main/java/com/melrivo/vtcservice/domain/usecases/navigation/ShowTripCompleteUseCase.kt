/*
 * Moves the holder to TripCompleteState, except when it already shows the rating or trip-complete
 * screen, or when the trip requires payment and uses an indirect payment method.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import timber.log.Timber

class ShowTripCompleteUseCase(
    private val mainViewStateHolder: MainViewStateHolder,
    private val isTripPaymentRequiredUseCase: IsEPaymentRequiredUseCase,
    private val isTripIndirectPaymentMethodUseCase: IsIndirectEPaymentUseCase
) {
    fun showTripComplete() {
        val state = mainViewStateHolder.state
        when {
            // Branches are tested in order, so neither payment use case runs when the state is
            // already RateDriverState or TripCompleteState.
            state == MapState.RateDriverState -> {}
            state == MapState.TripCompleteState -> {}
            // Because && short-circuits, the indirect-method check runs only when payment is
            // required.
            isTripPaymentRequiredUseCase() && isTripIndirectPaymentMethodUseCase() -> {
                Timber.d("Do not show TripComplete")
            }

            else -> mainViewStateHolder.state = MapState.TripCompleteState
        }
    }
}
