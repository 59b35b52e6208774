package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * It sets launchSingleTop = true then restoreState = false, the same as SingleTopPopOptions.
 */
public object SingleTopPopOptionsB : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
    options.restoreState = false
  }
}
