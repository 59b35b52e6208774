/*
 * Builds navigate options that pop the back stack through the graph's start destination, then
 * launch the target single top with restoreState set.
 */
package com.melrivo.express.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavController

/**
 * NavOptions builder that clears back stack
 */
class NavigateClearBackStackOptions(
    private val navController: NavController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.restoreState = true
        // The start destination is looked up on each invoke, so it follows the graph currently set
        // on navController.
        val route = navController.graph.findStartDestination()
        // PopUpToInclusiveOptions makes the pop inclusive, so the start destination itself is
        // removed as well.
        navigate.popUpTo(
            route.id,
            PopUpToInclusiveOptions
        )
    }
}
