/*
 * No-argument callback that pops one entry off the held controller's back stack.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class ClearBackStackAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
