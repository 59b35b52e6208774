package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Every call goes to the controller captured at construction, never another one.
 */
public class PopBackStackAction(private val navController: q) : () -> Unit {
  override fun invoke() {
    navController.h0()
  }
}
