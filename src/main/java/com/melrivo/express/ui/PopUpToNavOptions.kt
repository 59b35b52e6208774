package com.melrivo.express.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Pops the back stack up to and including the graph's start destination.
 */
class PopUpToNavOptions(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // findStartDestination resolves nested graphs to their start destination. Nothing is
        // saved, so popped screens cannot be restored later.
        navOptionsBuilder.popUpTo(navController.graph.findStartDestination().id, PopUpToInclusive)
    }
}
