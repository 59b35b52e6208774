/*
 * Navigation options that enable launchSingleTop alone and leave restoreState and other settings
 * at their defaults.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

public object SingleTopOptionsF : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
