package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

public object RequiredIdNavArgument : (m) -> Unit {
  override fun invoke(it: m) {
    // This differs from StringNavArgument by the added c(true) call after d.
    it.d(i0.m)
    it.c(true)
  }
}
