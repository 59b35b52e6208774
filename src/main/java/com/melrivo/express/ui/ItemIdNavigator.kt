package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.OrderTrackingRoute

public class ItemIdNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(id: String) {
    // The route is built entirely by OrderTrackingRoute from the id alone.
    navController.e0(OrderTrackingRoute.buildRoute(id), SingleTopOptionsE)
  }
}
