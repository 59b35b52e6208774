/*
 * Registers the maintenance destination in a navigation graph and renders it with the route's
 * shared screen content lambda.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addMaintenanceRoute() {
    composeDestination(
        route = Destination.Maintenance,
        content = MaintenanceScreenRoute.screenContent
    )
}
