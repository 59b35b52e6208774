package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.OrderDetailsRoute
import com.melrivo.express.ui.Screen.StoreDetailsRoute

public class ShopIdNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(id: String) {
    // The prefix here is OrderDetailsRoute.route, not a store route, joined with one slash.
    val route = OrderDetailsRoute.route + "/" + StoreDetailsRoute.buildRoute(id)
    navController.e0(route, SingleTopOptionsC)
  }
}
