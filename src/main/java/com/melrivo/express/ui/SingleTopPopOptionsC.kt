package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * Repeating the same pair of calls, g(true) and then j(false), gives each caller identical
 * settings.
 */
public object SingleTopPopOptionsC : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
    options.j(false)
  }
}
