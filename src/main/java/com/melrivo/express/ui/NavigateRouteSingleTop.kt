package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to Offers root route with single top option
 */
class NavigateRouteSingleTop(
    private val navController: q
) : () -> Unit {
    /**
     * Route and options are both fixed, so every call sends the same request whatever screen is
     * current.
     */
    override fun invoke() {
        navController.e0(
            RootRoute.OffersRootRoute.route,
            SingleTopRestoreOptions
        )
    }
}
