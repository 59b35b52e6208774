package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

public object SingleTopPopOptions : (NavOptionsBuilder) -> Unit {
  /**
   * Two calls on one receiver, always launchSingleTop = true first, then restoreState = false.
   */
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
    options.restoreState = false
  }
}
