package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Pop the back stack up to the home route
 */
class NavigateDefaultRouteAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The home route is fixed here. NavigateRouteWithBase makes the same call with a route
        // given at construction.
        navController.popBackStack(AppRoute.HomeRoute.route, false)
    }
}
