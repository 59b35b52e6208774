package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to Orders root route with single top option
 */
class NavigateSecondRouteSingleTop(
    private val navController: NavController
) : () -> Unit {
    /**
     * Same shape as NavigateRouteSingleTop, but it targets the Orders root and passes
     * SingleTopOptions.
     */
    override fun invoke() {
        navController.navigate(
            RootRoute.OrdersRootRoute.route,
            SingleTopOptions
        )
    }
}
