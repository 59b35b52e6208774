package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Lambda helper for navigating to store details (alternative without source parameter)
 */
class NavigateStoreIdRouteAlt(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(storeId: String) {
        // source is always null here, and the path is prefixed with the explore route, not the
        // home route.
        val fullRoute = "${AppRoute.ExploreRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId, source = null)}"
        navController.navigate(
            fullRoute,
            NavSingleTopOptionsL
        )
    }
}
