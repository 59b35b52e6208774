package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * This object keeps no fields, so one instance serves every navigation call.
 */
public object SingleTopOptionsE : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
