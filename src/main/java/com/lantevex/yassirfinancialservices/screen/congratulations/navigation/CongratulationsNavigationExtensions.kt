/*
 * Adds the Congratulations route to a navigation graph by passing composeDestination the shared
 * destination object and that screen's composable lambda.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addCongratulationsRoute() {
    composeDestination(
        Destination.Congratulations,
        content = CongratulationsComposables.composable,
    )
}
