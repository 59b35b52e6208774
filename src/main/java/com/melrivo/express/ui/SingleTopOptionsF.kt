package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * Its body is identical to the other single-top option objects.
 */
public object SingleTopOptionsF : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
