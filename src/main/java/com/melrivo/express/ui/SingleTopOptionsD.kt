package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * The same launchSingleTop = true setting is used as by the other SingleTopOptions objects.
 */
public object SingleTopOptionsD : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
