package com.melrivo.express.ui

import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.q

/**
 * NavOptions builder for pop up to behavior
 */
class NavigatePopUpToOptions(
    private val navController: q
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.g(true)
        navigate.j(true)
        // The start destination is found at call time from the controller's current graph, nested
        // graphs included.
        val route = NavGraph.findStartDestination(navController.H())
        navigate.popUpTo(
            route.id,
            PopUpToInclusiveOptionsB
        )
    }
}
