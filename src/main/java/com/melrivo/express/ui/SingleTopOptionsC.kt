package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * This object is stateless and safe to pass by reference wherever (g0) -> Unit fits.
 */
public object SingleTopOptionsC : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
