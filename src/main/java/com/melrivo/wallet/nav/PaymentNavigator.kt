/*
 * Declares the one call that ActionsNavigation uses to open the payment amount route from seven
 * arguments.
 */
package com.melrivo.wallet.nav

interface PaymentNavigator {

    fun navigateToSendConfirmationRoute(
        name: String,
        number: String,
        topUp: Boolean,
        currency: String,
        country: String,
        paymentMethodName: String,
        urlPhoto: String
    )
}
