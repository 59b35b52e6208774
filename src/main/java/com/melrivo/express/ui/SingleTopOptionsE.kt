/*
 * Options that only turn on launchSingleTop, which avoids a duplicate entry for the same top
 * destination.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

public object SingleTopOptionsE : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
