package com.melrivo.express.ui

import androidx.navigation.q
import com.melrivo.express.ui.Screen.HomeRoute

public class OpenDefaultScreenAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    // The target is always HomeRoute.route, with false passed as the third argument.
    ModuleNavigation.popBackTo(navController, HomeRoute.route, false)
  }
}
