/*
 * Builds a combined route for an id and navigates to it, so the store details route sits under the
 * order details route.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class DetailRouteNavigator(
    private val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        // Joins OrderDetailsRoute.getRoute(), a slash and StoreDetailsRoute.buildRoute(id); only
        // the second part depends on the id.
        val destinationRoute = "${OrderDetailsRoute.getRoute()}/${StoreDetailsRoute.buildRoute(id)}"
        navController.navigate(destinationRoute) { launchSingleTop = true }
    }
}
