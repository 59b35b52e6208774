/*
 * Navigates to the order tracking route built from the given id, with launchSingleTop so repeated
 * calls while it is on top add no copies.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class ItemRouteNavigator(
    private val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        val targetRoute = OrderTrackingRoute.buildRoute(id)
        navController.navigate(targetRoute) {
            launchSingleTop = true
        }
    }
}
