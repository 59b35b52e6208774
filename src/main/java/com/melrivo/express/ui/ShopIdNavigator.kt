/*
 * Navigates to a store-details path for an id, placed under the order-details route with a slash
 * and launched single top.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.OrderDetailsRoute
import com.melrivo.express.ui.AppRoute.StoreDetailsRoute

public class ShopIdNavigator(private val navController: NavController) : (String) -> Unit {
  override fun invoke(id: String) {
    val route = OrderDetailsRoute.route + "/" + StoreDetailsRoute.buildRoute(id)
    navController.navigate(route, SingleTopOptionsC)
  }
}
