package com.melrivo.express.ui

import androidx.navigation.NavOptionsBuilder

/**
 * This object is stateless and safe to pass by reference wherever (NavOptionsBuilder) -> Unit fits.
 */
public object SingleTopOptionsC : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
  }
}
