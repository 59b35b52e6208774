package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.ExploreRoute
import com.melrivo.express.ui.Screen.StoreDetailsRoute

public class IdRouteNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(id: String) {
    // This uses the ExploreRoute prefix, joined to the built store route by one slash.
    val route = ExploreRoute.route + "/" + StoreDetailsRoute.buildRoute(id)
    navController.e0(route, SingleTopOptions)
  }
}
