package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * It applies g(true) then j(false), the same as SingleTopPopOptions.
 */
public object SingleTopPopOptionsB : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
    options.j(false)
  }
}
