package com.melrivo.vtcservice.ui.rateDriver.compose.navigation

// screens of the post-rating tip sheet that the view model moves to
sealed class NavigationEvent {
    data object OnBackPressed : NavigationEvent()

    data object ToPaymentScreen : NavigationEvent()

    data object ToConfirmScreen : NavigationEvent()

    data object ToAddTipScreen : NavigationEvent()
}
