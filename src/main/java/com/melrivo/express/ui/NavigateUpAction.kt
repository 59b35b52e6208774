package com.melrivo.express.ui

import androidx.navigation.q

/**
 * This fits any () -> Unit callback slot and holds only the controller it was given.
 */
public class NavigateUpAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
