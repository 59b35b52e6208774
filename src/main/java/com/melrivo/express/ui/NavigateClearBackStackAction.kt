package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Navigate to Explore root route with cleared back stack
 */
class NavigateClearBackStackAction(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        // A new options builder is made per call, so the start destination is looked up in the
        // graph as it is then.
        navController.e0(
            RootRoute.ExploreRootRoute.route,
            NavigateClearBackStackOptions(navController)
        )
    }
}
