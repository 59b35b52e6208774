package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Same call and arguments as NavigateToRouteAction.
 */
internal class NavigateToRouteWithOptions(private val navController: NavController, private val route: String) : () -> Unit {
    override fun invoke() {
        // Pops back to the route without removing it; mask 4 leaves the last flag at its default
        navController.popBackStack(route, false)
    }
}
