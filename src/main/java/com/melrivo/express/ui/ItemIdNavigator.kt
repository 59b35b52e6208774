/*
 * Callback that navigates to the order-tracking route built from the id, using single-top options.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.OrderTrackingRoute

public class ItemIdNavigator(private val navController: NavController) : (String) -> Unit {
  override fun invoke(id: String) {
    navController.navigate(OrderTrackingRoute.buildRoute(id), SingleTopOptionsE)
  }
}
