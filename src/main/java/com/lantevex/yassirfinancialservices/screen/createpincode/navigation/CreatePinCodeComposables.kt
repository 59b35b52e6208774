/*
 * Supplies the CreatePinCode destination's composable. It reads the OTP id argument from the
 * back-stack entry and opens the PIN creation screen with biometrics enabled only when that
 * argument is present.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.createpincode.ui.CreatePinCodeScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object CreatePinCodeComposables {
    val composable: @Composable Destination.CreatePinCode.(NavBackStackEntry) -> Unit = {
            navBackStackEntry ->
        CreatePinCodeDestination.PinCodeRouteContent(destination = this, navBackStackEntry = navBackStackEntry)
    }

    object CreatePinCodeDestination {

        @Composable
        fun PinCodeRouteContent(destination: Destination.CreatePinCode, navBackStackEntry: NavBackStackEntry) {
            val otpIdArg = destination.OTP_ID_ARG
            val otpId = otpIdArg.readFromBundle(navBackStackEntry.arguments)
            // Only presence is checked: any non-null OTP id enables biometrics, and its value is
            // not used further here.
            val isBiometricEnabled = otpId != null
            CreatePinCodeScreen(isBiometricEnabled)
        }
    }
}
