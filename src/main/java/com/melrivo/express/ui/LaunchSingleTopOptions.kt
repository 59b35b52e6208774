/*
 * Navigation options that set only launchSingleTop and leave every other option at its default.
 */
package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

public object LaunchSingleTopOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
