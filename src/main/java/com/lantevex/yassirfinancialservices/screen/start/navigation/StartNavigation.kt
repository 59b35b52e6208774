/*
 * Registers the Start destination in the navigation graph, taking its composable content from
 * StartNavigationHolder.
 */
package com.lantevex.yassirfinancialservices.screen.start.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addStartNavigation() {
    composeDestination(
        route = Destination.Start,
        content = StartNavigationHolder.startScreenContent
    )
}
