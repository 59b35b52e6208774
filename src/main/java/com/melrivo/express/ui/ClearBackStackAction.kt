package com.melrivo.express.ui

import androidx.navigation.q

/**
 * This takes no input, so every invoke performs the same single call.
 */
public class ClearBackStackAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
