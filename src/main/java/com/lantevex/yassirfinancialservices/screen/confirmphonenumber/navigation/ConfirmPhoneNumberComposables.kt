/*
 * Supplies the composable content for the confirm-phone-number route. It reads the forgot-PIN flag
 * from the back-stack entry's arguments bundle and passes it to ConfirmPhoneNumberScreen.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui.ConfirmPhoneNumberScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg

internal object ConfirmPhoneNumberComposables {

    /**
     * This has the lambda type that the navigation setup expects, so it can be handed over
     * directly as route content. It receives both the destination object and the current
     * back-stack entry.
     */
    val routeContent:
        @Composable (Destination.ConfirmPhoneNumber, NavBackStackEntry) -> Unit =
        { destination, backStackEntry ->
            val bundle = backStackEntry.arguments
            val isForgotPinFlow = destination.IS_FORGOT_PIN_FLOW_ARG.readFromBundle(bundle)
            ConfirmPhoneNumberScreen(forgotPin = isForgotPinFlow)
        }
}
