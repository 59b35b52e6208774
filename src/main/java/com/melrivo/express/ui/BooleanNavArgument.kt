package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

public object BooleanNavArgument : (m) -> Unit {
  override fun invoke(it: m) {
    // Both calls go to the same receiver, in this order, on every invoke.
    it.d(i0.k)
    it.b(false)
  }
}
