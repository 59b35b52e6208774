package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to Offers root route with single top option
 */
class NavigateRouteSingleTop(
    private val navController: NavController
) : () -> Unit {
    /**
     * Route and options are both fixed, so every call sends the same request whatever screen is
     * current.
     */
    override fun invoke() {
        navController.navigate(
            RootRoute.OffersRootRoute.route,
            SingleTopRestoreOptions
        )
    }
}
