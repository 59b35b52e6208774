/*
 * Navigates to the rating route built from an order id, launching single top.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.RatingRoute

class OrderRouteNavigator(
    private val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(orderId: String) {
        val targetRoute = RatingRoute.buildRoute(orderId)
        navController.navigate(targetRoute) {
            launchSingleTop = true
            // Setting restoreState to false means no state saved earlier for the rating
            // destination is brought back.
            restoreState = false
        }
    }
}
