package com.melrivo.express.ui

import androidx.navigation.q

/**
 * The controller is fixed at construction and cannot be swapped later.
 */
public class NavigateBackAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
