package com.melrivo.express.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Navigates with launchSingleTop and restoreState, popping the back stack up to the
 * graph's start destination while saving the popped state.
 */
class ClearBackStackNavOptions(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            // launchSingleTop prevents a second copy when the target is already on top.
            // restoreState brings back state that an earlier saveState pop stored.
            launchSingleTop = true
            restoreState = true
            // Pop up the back stack to the start destination and save its state.
            popUpTo(navController.graph.findStartDestination().id, PopUpToSaveState)
        }
    }
}
