package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to Orders root route with single top option
 */
class NavigateSecondRouteSingleTop(
    private val navController: q
) : () -> Unit {
    /**
     * Same shape as NavigateRouteSingleTop, but it targets the Orders root and passes
     * SingleTopOptions.
     */
    override fun invoke() {
        navController.e0(
            RootRoute.OrdersRootRoute.route,
            SingleTopOptions
        )
    }
}
