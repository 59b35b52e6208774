package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * This object holds no state, so concurrent callers share it without interference.
 */
public object SingleTopOptions : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
