/*
 * Callback that builds an order-details route from an id and a flag, then navigates there.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.OrderDetailsRoute

public class FlaggedIdNavigator(private val navController: NavController) : (String, Boolean) -> Unit {
  override fun invoke(id: String, flag: Boolean) {
    val route = OrderDetailsRoute.buildRoute(id, flag)
    // SingleTopOptionsF sets launchSingleTop, so a matching top entry is reused.
    navController.navigate(route, SingleTopOptionsF)
  }
}
