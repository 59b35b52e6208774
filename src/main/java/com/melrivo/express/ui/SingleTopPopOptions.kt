package com.melrivo.express.ui

import androidx.navigation.g0

public object SingleTopPopOptions : (g0) -> Unit {
  /**
   * Two calls on one receiver, always g(true) first, then j(false).
   */
  override fun invoke(options: g0) {
    options.g(true)
    options.j(false)
  }
}
