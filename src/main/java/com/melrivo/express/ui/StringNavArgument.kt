package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

public object StringNavArgument : (m) -> Unit {
  /**
   * This is a single shared object that keeps nothing between calls.
   */
  override fun invoke(it: m) {
    it.d(i0.m)
  }
}
