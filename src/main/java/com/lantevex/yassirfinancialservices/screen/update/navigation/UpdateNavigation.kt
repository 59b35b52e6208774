/*
 * Adds the update screen to a navigation graph by binding Destination.Update to the content lambda
 * held in UpdateRouteComposables.
 */
package com.lantevex.yassirfinancialservices.screen.update.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Registers the update screen route in the navigation graph.
 */
fun NavGraphBuilder.registerUpdateRoute() {
    // Every call passes the same lambda instance, because it lives in an object.
    composeDestination(
        route = Destination.Update,
        content = UpdateRouteComposables.routeContent,
    )
}
