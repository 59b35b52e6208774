/*
 * Callback that passes each id, with the route fixed at construction, to
 * ModuleNavigation.navigateTo.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class IdRouteForwarder(
  private val navController: NavController,
  private val route: String,
) : (String) -> Unit {
  override fun invoke(id: String) {
    ModuleNavigation.navigateTo(navController, id, route)
  }
}
