/*
 * Navigates to a store-details path for an id, nested under the explore route with a slash.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.ExploreRoute
import com.melrivo.express.ui.AppRoute.StoreDetailsRoute

public class IdRouteNavigator(private val navController: NavController) : (String) -> Unit {
  override fun invoke(id: String) {
    val route = ExploreRoute.route + "/" + StoreDetailsRoute.buildRoute(id)
    // SingleTopOptions sets launchSingleTop and restoreState to true, so saved state for the
    // destination can come back.
    navController.navigate(route, SingleTopOptions)
  }
}
