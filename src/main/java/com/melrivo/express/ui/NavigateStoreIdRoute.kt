/*
 * Navigates to store details under the home route, passing the store id and optional source into
 * StoreDetailsRoute.buildRoute, then launches single top via NavSingleTopOptionsK.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Lambda helper for navigating to store details by ID
 */
class NavigateStoreIdRoute(
    private val navController: NavController
) : (String, String?) -> Unit {
    override fun invoke(storeId: String, source: String?) {
        val fullRoute = "${AppRoute.HomeRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId, source = source)}"
        navController.navigate(
            fullRoute,
            NavSingleTopOptionsK
        )
    }
}
