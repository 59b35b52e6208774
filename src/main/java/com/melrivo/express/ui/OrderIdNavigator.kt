package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.RatingRoute

public class OrderIdNavigator(private val navController: q) : (String) -> Unit {
  override fun invoke(orderId: String) {
    // h0 runs first, so e0 then acts on the controller after that call.
    navController.h0()
    navController.e0(RatingRoute.buildRoute(orderId), SingleTopPopOptionsB)
  }
}
