/*
 * Adds the CreatePinCode route to a navigation graph by passing composeDestination the shared
 * destination object and that screen's composable lambda.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addCreatePinCodeRoute() {
    composeDestination(
        Destination.CreatePinCode,
        content = CreatePinCodeComposables.composable,
    )
}
