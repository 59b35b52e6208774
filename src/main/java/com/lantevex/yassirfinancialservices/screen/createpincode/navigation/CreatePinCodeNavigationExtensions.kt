package com.lantevex.yassirfinancialservices.screen.createpincode.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers CreatePinCode with its composable so the graph can navigate to it.
 */
fun NavGraphBuilder.addCreatePinCodeRoute() {
    composable(
        Destination.CreatePinCode,
        composable = CreatePinCodeComposables.composable,
    )
}
