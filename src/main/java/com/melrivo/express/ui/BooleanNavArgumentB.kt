package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

public object BooleanNavArgumentB : (m) -> Unit {
  override fun invoke(it: m) {
    // This differs from BooleanNavArgument only by the c(false) call between d and b.
    it.d(i0.k)
    it.c(false)
    it.b(false)
  }
}
