package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Holds one fixed route, so every call targets that same route.
 */
internal class NavigateToRouteAction(private val navController: NavController, private val route: String) : () -> Unit {
    override fun invoke() {
        // Pops back to the route without removing it; mask 4 leaves the last flag at its default
        navController.popBackStack(route, false, false)
    }
}
