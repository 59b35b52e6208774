/*
 * Navigates to the store details route for an id, nested under the home offers route with a slash,
 * launched single top by NavSingleTopOptionsM.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to id with suffix
 */
class NavigateIdRouteSuffix(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(id: String) {
        val fullRoute = "${AppRoute.HomeOffersRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(id)}"
        navController.navigate(
            fullRoute,
            NavSingleTopOptionsM
        )
    }
}
