package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Any number of calls is allowed, and each forwards directly to popBackStack.
 */
public class PopCurrentEntryAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
