package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Pop back to the given route, not inclusive
 */
class NavigateRouteWithFlag(
    private val navController: NavController,
    private val route: String
) : () -> Unit {
    override fun invoke() {
        // route is fixed at construction, so each instance always pops toward the same target.
        navController.popBackTo(route = route, inclusive = false)
    }
}
