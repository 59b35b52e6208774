package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

/**
 * Its body matches StringNavArgument; it is kept as a distinct object.
 */
public object StringNavArgumentB : (m) -> Unit {
  override fun invoke(it: m) {
    it.d(i0.m)
  }
}
