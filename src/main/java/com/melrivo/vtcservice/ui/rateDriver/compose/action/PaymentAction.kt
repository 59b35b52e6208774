package com.melrivo.vtcservice.ui.rateDriver.compose.action

// actions of the post-rating tip payment screen
sealed class PaymentAction {
    data object BackClick : PaymentAction()

    data object ChangePaymentClick : PaymentAction()

    data object PaymentConfirmedClick : PaymentAction()
}
