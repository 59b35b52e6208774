/*
 * Callback that pops exactly one entry from the stored controller's back stack.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class ExitFlowAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
