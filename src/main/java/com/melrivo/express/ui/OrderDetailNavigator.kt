/*
 * Navigates from an order id to the rating route built from it, without stacking a copy on top.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController

internal class OrderDetailNavigator(
    private val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(orderId: String) {
        val targetRoute = RatingRoute.buildRoute(orderId)
        navController.navigate(targetRoute) {
            launchSingleTop = true
            // Any state saved earlier for this destination is not restored, so the screen opens
            // fresh.
            restoreState = false
        }
    }
}
