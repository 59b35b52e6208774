/*
 * Pops the back stack down to the home route through ModuleNavigation.popBackTo, passing false as
 * the third argument.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.AppRoute.*

import androidx.navigation.NavController
import com.melrivo.express.ui.AppRoute.HomeRoute

public class OpenDefaultScreenAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    ModuleNavigation.popBackTo(navController, HomeRoute.route, false)
  }
}
