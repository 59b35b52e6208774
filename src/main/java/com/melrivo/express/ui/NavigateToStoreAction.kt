/*
 * Opens store details for an id under a route prefix, building
 * "<prefix>/store_details?storeId=<id>" with no item or service, and applies
 * NavigateToStoreOptions.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class NavigateToStoreAction(private val navController: NavController, private val routePrefix: String) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate(
            "$routePrefix/${AppRoute.StoreDetailsRoute.buildRoute(id)}",
            NavigateToStoreOptions(routePrefix)
        )
    }
}
