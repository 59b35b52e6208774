package com.melrivo.express.ui

import androidx.navigation.q

public class PopBackStackToRoute(
  private val navController: q,
  private val route: String,
) : () -> Unit {
  override fun invoke() {
    // The route is fixed at construction, and false is passed on every call.
    navController.n0(route, false)
  }
}
