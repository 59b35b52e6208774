package com.lantevex.yassirfinancialservices.screen.maintenance.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the maintenance destination in the graph and renders it with MaintenanceScreenRoute's
 * content.
 */
fun NavGraphBuilder.addMaintenanceRoute() {
    composable(
        destination = Destination.Maintenance,
        content = MaintenanceScreenRoute.screenContent
    )
}
