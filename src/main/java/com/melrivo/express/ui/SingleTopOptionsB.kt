/*
 * Navigation options that set only launchSingleTop, so the top destination is reused rather than
 * stacked again.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

public object SingleTopOptionsB : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
