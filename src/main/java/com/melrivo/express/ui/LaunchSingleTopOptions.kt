package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * This is a single shared object with no state, so reusing it across calls is harmless.
 */
public object LaunchSingleTopOptions : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
