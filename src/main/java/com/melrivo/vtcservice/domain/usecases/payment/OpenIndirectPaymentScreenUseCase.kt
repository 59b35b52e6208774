/*
 * Moves the in-trip indirectPaymentScreenState back to Loading when the last attempt failed, or
 * when it completed and the caller asks to dismiss the retry.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.TripState
import timber.log.Timber

class OpenIndirectPaymentScreenUseCase(private val mainViewStateHolder: MainViewStateHolder) {

    fun openIndirectPaymentScreen(dismissRetry: Boolean) {
        (mainViewStateHolder.state as? MapState.InTripState)?.let { currentState ->
            Timber.d("Open Indirect payment screen, current state: ${currentState.indirectPaymentScreenState}")
            // Failed resets to Loading whatever dismissRetry is; Completed resets only when
            // dismissRetry is true; any other state, such as Idle or Loading, is left unchanged.
            when (currentState.indirectPaymentScreenState) {
                TripState.Completed -> if (dismissRetry) {
                    dismissIndirectPayment()
                }

                TripState.Failed -> {
                    dismissIndirectPayment()
                }

                else -> Unit
            }
        }
    }

    /**
     * Can also be called on its own; like openIndirectPaymentScreen, it ignores any state that is
     * not MapState.InTripState.
     */
    fun dismissIndirectPayment() {
        (mainViewStateHolder.state as? MapState.InTripState)?.let { currentState ->
            mainViewStateHolder.state = currentState.copy(
                indirectPaymentScreenState = TripState.Loading,
            )
        }
    }
}
