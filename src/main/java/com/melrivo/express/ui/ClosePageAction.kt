package com.melrivo.express.ui

import androidx.navigation.q

/**
 * This has no parameters and no return value beyond Unit, so it suits click-style callbacks.
 */
public class ClosePageAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
