package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * Its body matches SingleTopOptions; it is a separate object with the same effect.
 */
public object SingleTopOptionsB : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
