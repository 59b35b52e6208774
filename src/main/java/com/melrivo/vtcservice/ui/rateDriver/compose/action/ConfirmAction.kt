package com.melrivo.vtcservice.ui.rateDriver.compose.action

// actions of the post-rating tip confirmation screen
sealed class ConfirmAction {
    data object RetryClick : ConfirmAction()

    data object CancelClick : ConfirmAction()

    data object CloseClick : ConfirmAction()
}
