package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to Offers root route, popping up to the start destination
 */
class NavigatePopUpToAction(
    private val navController: q
) : () -> Unit {
    /**
     * Same options logic as NavigateClearBackStackAction, but it targets the Offers root.
     */
    override fun invoke() {
        navController.e0(
            RootRoute.OffersRootRoute.route,
            NavigatePopUpToOptions(navController)
        )
    }
}
