/*
 * Navigates to a store-details path for an id, nested under the analytics-processor route and
 * launched single top.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.AnalyticsProcessorRouteHolder
import com.melrivo.express.ui.AppRoute.StoreDetailsRoute

public class IdRouteNavigation(private val navController: NavController) : (String) -> Unit {
  override fun invoke(id: String) {
    // One slash joins the two parts, so prefix P and store path S give P/S.
    val route = AnalyticsProcessorRouteHolder.route + "/" +
        StoreDetailsRoute.buildRoute(id)
    navController.navigate(route, LaunchSingleTopOptions)
  }
}
