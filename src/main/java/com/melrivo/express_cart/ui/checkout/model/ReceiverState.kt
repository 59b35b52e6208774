/*
 * Six fixed states of the receiver screen, each a singleton object, so a when over this sealed
 * class can match every case.
 */
package com.melrivo.express_cart.ui.checkout.model

import androidx.compose.runtime.Stable

@Stable
sealed class ReceiverState {
    object EmptyState : ReceiverState()
    object LoadingState : ReceiverState()
    object ContentState : ReceiverState()
    object ErrorState : ReceiverState()
    object SubmittingState : ReceiverState()
    object SuccessState2 : ReceiverState()
}
