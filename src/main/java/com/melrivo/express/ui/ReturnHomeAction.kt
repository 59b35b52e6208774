package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Repeated calls each reach the controller; nothing guards against double invocation.
 */
public class ReturnHomeAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
