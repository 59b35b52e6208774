/*
 * Navigates to the rating route for an order id, with launchSingleTop true and restoreState false,
 * without popping the current entry first.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.RatingRoute

public class OrderScreenNavigator(private val navController: NavController) : (String) -> Unit {
  override fun invoke(orderId: String) {
    val route = RatingRoute.buildRoute(orderId)
    navController.navigate(route, SingleTopPopOptionsC)
  }
}
