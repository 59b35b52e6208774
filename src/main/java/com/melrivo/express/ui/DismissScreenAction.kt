package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Each invoke makes exactly one popBackStack call on the stored controller.
 */
public class DismissScreenAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
