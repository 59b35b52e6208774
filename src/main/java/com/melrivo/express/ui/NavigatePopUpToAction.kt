package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to Offers root route, popping up to the start destination
 */
class NavigatePopUpToAction(
    private val navController: NavController
) : () -> Unit {
    /**
     * Same options logic as NavigateClearBackStackAction, but it targets the Offers root.
     */
    override fun invoke() {
        navController.navigate(
            RootRoute.OffersRootRoute.route,
            NavigatePopUpToOptions(navController)
        )
    }
}
