/*
 * Pops entries above the stored route; inclusive false keeps that route's own entry on the stack.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class PopBackStackToRoute(
  private val navController: NavController,
  private val route: String,
) : () -> Unit {
  override fun invoke() {
    navController.popBackStack(route, false)
  }
}
