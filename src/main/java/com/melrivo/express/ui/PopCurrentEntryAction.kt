package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Any number of calls is allowed, and each forwards directly to h0.
 */
public class PopCurrentEntryAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
