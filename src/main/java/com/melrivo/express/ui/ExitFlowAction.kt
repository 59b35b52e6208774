package com.melrivo.express.ui

import androidx.navigation.q

/**
 * The controller reference is private and set once, so callers cannot redirect it.
 */
public class ExitFlowAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
