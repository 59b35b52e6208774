package com.melrivo.express.ui

import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.q

/**
 * NavOptions builder that clears back stack
 */
class NavigateClearBackStackOptions(
    private val navController: q
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.g(true)
        navigate.j(true)
        // Resolved from the controller's current graph each time. findStartDestination walks into
        // nested graphs to reach the innermost start.
        val route = NavGraph.findStartDestination(navController.H())
        // popUpTo is given the destination's numeric id, not its route string.
        navigate.popUpTo(
            route.id,
            PopUpToInclusiveOptions
        )
    }
}
