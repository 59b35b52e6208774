package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.StoreDetailsRoute

public class StoreRouteNavigator(
  private val route: String,
  private val navController: q,
) : (String) -> Unit {
  override fun invoke(storeId: String) {
    // categoryId is always null here, and the prefix comes from the caller.
    val fullRoute = route + "/" + StoreDetailsRoute.buildRoute(storeId, categoryId = null)
    navController.e0(fullRoute, SingleTopOptionsD)
  }
}
