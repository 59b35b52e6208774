package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.OrderDetailsRoute

public class FlaggedIdNavigator(private val navController: q) : (String, Boolean) -> Unit {
  override fun invoke(id: String, flag: Boolean) {
    // The flag is passed straight to buildRoute, and no prefix is added here.
    val route = OrderDetailsRoute.buildRoute(id, flag)
    navController.e0(route, SingleTopOptionsF)
  }
}
