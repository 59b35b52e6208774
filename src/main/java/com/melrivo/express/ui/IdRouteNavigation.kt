package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.AnalyticsProcessorRouteHolder
import com.melrivo.express.ui.Screen.StoreDetailsRoute

public class IdRouteNavigation(private val navController: q) : (String) -> Unit {
  override fun invoke(id: String) {
    // Exactly one slash is inserted, so a leading slash from buildRoute would give a double slash.
    val route = AnalyticsProcessorRouteHolder.route + "/" +
        StoreDetailsRoute.buildRoute(id)
    navController.e0(route, LaunchSingleTopOptions)
  }
}
