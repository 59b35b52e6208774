/*
 * Options for a navigate call that clear the back stack through the graph's start destination,
 * then launch single top with restoreState set.
 */
package com.melrivo.express.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController

/**
 * NavOptions builder for pop up to behavior
 */
class NavigatePopUpToOptions(
    private val navController: NavController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.restoreState = true
        // Resolved on every invoke, so a graph swapped on navController is picked up.
        val route = navController.graph.findStartDestination()
        // PopUpToInclusiveOptionsB sets inclusive, so the start destination is popped along with
        // everything above it.
        navigate.popUpTo(
            route.id,
            PopUpToInclusiveOptionsB
        )
    }
}
