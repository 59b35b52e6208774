package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Each invoke makes exactly one h0 call on the stored controller.
 */
public class DismissScreenAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
