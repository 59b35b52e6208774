/*
 * Navigates to the order details route built from an id and a fromOrderHistory flag, both passed
 * to OrderDetailsRoute.buildRoute, with launchSingleTop.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class RouteFlagNavigator(
    private val navController: NavController
) : Function2<String, Boolean, Unit> {
    override fun invoke(id: String, fromOrderHistory: Boolean) {
        val computedRoute = OrderDetailsRoute.buildRoute(id, fromOrderHistory)
        navController.navigate(computedRoute) { launchSingleTop = true }
    }
}
