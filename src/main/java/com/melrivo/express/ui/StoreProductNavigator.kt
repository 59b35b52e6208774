package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.ExploreRoute
import com.melrivo.express.ui.Screen.StoreDetailsRoute

public class StoreProductNavigator(private val navController: q) : (String, String) -> Unit {
  override fun invoke(storeId: String, productId: String) {
    // Both ids are String, so swapping storeId and productId still compiles but yields a different
    // route.
    val route = ExploreRoute.route + "/" + StoreDetailsRoute.buildRoute(storeId,
        productId)
    navController.e0(route, SingleTopOptionsB)
  }
}
