/*
 * Closes the indirect payment screen by rewriting the shared main view state, marking the screen
 * Completed or Idle depending on whether payment finished.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.TripState
import timber.log.Timber

class CloseIndirectPaymentScreenUseCase(private val mainViewStateHolder: MainViewStateHolder) {

    /**
     * Does nothing unless the current state is MapState.InTripState, and then changes only
     * indirectPaymentScreenState: true gives Completed, false gives Idle
     * (HandlePaymentCompletedUseCase passes false).
     */
    fun closeIndirectPaymentScreen(paymentDone: Boolean) {
        (mainViewStateHolder.state as? MapState.InTripState)?.let { currentState ->
            Timber.d("Close Indirect payment screen, current state: ${currentState.indirectPaymentScreenState}")
            mainViewStateHolder.state = currentState.copy(
                indirectPaymentScreenState = if (paymentDone) TripState.Completed else TripState.Idle,
            )
        }
    }
}
