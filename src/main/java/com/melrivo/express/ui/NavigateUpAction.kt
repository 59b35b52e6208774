/*
 * Callback that pops the top entry off the stored controller's back stack.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class NavigateUpAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
