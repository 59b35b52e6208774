/*
 * Callback that pops only the top entry from the held controller's back stack.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

public class ReturnHomeAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
