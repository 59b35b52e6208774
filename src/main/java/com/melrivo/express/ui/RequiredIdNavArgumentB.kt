package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

public object RequiredIdNavArgumentB : (m) -> Unit {
  override fun invoke(it: m) {
    // Its body matches RequiredIdNavArgument exactly.
    it.d(i0.m)
    it.c(true)
  }
}
