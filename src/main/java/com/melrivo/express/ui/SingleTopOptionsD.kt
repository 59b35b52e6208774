package com.melrivo.express.ui

import androidx.navigation.g0

/**
 * The same g(true) setting is used as by the other SingleTopOptions objects.
 */
public object SingleTopOptionsD : (g0) -> Unit {
  override fun invoke(options: g0) {
    options.g(true)
  }
}
