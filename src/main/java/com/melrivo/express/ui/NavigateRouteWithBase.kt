package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Pop the back stack up to the given route
 */
class NavigateRouteWithBase(
    private val navController: NavController,
    private val route: String
) : () -> Unit {
    override fun invoke() {
        // route comes from the constructor. The false argument matches
        // NavigateDefaultRouteAction's call.
        navController.popBackStack(route, false)
    }
}
