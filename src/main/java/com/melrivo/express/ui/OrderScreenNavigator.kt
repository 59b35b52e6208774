package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.RatingRoute

public class OrderScreenNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(orderId: String) {
    // The order id alone determines the route, so equal ids produce equal routes.
    val route = RatingRoute.buildRoute(orderId)
    navController.e0(route, SingleTopPopOptionsC)
  }
}
