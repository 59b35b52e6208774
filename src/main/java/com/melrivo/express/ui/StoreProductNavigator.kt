/*
 * Callback that takes a store id and a product id and navigates to a store-details path nested
 * under the explore route.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.ExploreRoute
import com.melrivo.express.ui.AppRoute.StoreDetailsRoute

public class StoreProductNavigator(private val navController: NavController) : (String, String) -> Unit {
  override fun invoke(storeId: String, productId: String) {
    // The store-details path is built from both ids, and the explore prefix and one slash go in
    // front of it.
    val route = ExploreRoute.route + "/" + StoreDetailsRoute.buildRoute(storeId,
        productId)
    navController.navigate(route, SingleTopOptionsB)
  }
}
