package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.RatingRoute

public class OrderRouteNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(orderId: String) {
    // The route comes solely from buildRoute, with no prefix or separator added here.
    val route = RatingRoute.buildRoute(orderId)
    navController.e0(route, SingleTopPopOptions)
  }
}
