package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Holds one fixed route, so every call targets that same route.
 */
internal class NavigateToRouteAction(private val navController: q, private val route: String) : () -> Unit {
    override fun invoke() {
        // Pops back to the route without removing it; mask 4 leaves the last flag at its default
        q.n0(navController, route, false, false, 4, null)
    }
}
