package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Pop the back stack up to the home route
 */
class NavigateDefaultRouteAction(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        // The home route is fixed here. NavigateRouteWithBase makes the same call with a route
        // given at construction.
        navController.n0(AppRoute.HomeRoute.route, false)
    }
}
