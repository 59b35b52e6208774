package com.melrivo.payment.viewmodels

/**
 * A closed set of screen states, each a single shared object.
 */
sealed class ViewState {
    object LoadingState : ViewState()
    object IdleState : ViewState()
    object ErrorState : ViewState()
}
