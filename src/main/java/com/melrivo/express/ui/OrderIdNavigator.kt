package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.RatingRoute

public class OrderIdNavigator(private val navController: NavController) : (String) -> Unit {
  override fun invoke(orderId: String) {
    // popBackStack runs first, so navigate then acts on the controller after that call.
    navController.popBackStack()
    navController.navigate(RatingRoute.buildRoute(orderId), SingleTopPopOptionsB)
  }
}
