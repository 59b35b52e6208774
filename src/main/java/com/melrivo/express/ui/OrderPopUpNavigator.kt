/*
 * Navigates from an order id to its rating route while clearing the back stack beneath it, so the
 * rating screen becomes the stack's base entry.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

internal class OrderPopUpNavigator(
    private val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(orderId: String) {
        val targetRoute = RatingRoute.buildRoute(orderId)
        navController.navigate(targetRoute) {
            launchSingleTop = true
            restoreState = false
            // findStartDestination descends into nested graphs, so this is the id of the real
            // start screen rather than of a nested graph.
            val startId = navController.graph.findStartDestination().id
            popUpTo(startId) {
                // Inclusive pops the start destination as well, and saveState keeps the popped
                // entries' state so it can be restored later.
                inclusive = true
                saveState = true
            }
        }
    }
}
