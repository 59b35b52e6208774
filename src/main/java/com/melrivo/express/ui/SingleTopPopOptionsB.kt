package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * It applies g(true) then j(false), the same as SingleTopPopOptions.
 */
public object SingleTopPopOptionsB : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
    options.restoreState = false
  }
}
