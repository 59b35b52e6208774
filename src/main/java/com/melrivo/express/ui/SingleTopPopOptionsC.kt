package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Repeating the same pair of settings, launchSingleTop = true and then restoreState = false,
 * gives each caller identical settings.
 */
public object SingleTopPopOptionsC : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
    options.restoreState = false
  }
}
