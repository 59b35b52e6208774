package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Navigate to Explore root route with cleared back stack
 */
class NavigateClearBackStackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // A new options builder is made per call, so the start destination is looked up in the
        // graph as it is then.
        navController.navigate(
            RootRoute.ExploreRootRoute.route,
            NavigateClearBackStackOptions(navController)
        )
    }
}
