/*
 * Registers the top-up route in a navigation graph, with the screen content supplied by
 * TopUpNavigationComposables.routeContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

internal fun NavGraphBuilder.addTopUpDestination() {
    composeDestination(
        route = Destination.TopUp,
        content = TopUpNavigationComposables.routeContent
    )
}
