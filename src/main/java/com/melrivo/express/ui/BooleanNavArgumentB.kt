package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object BooleanNavArgumentB : (NavArgumentBuilder) -> Unit {
  override fun invoke(it: NavArgumentBuilder) {
    // This differs from BooleanNavArgument only by the nullable = false between type and defaultValue.
    it.type = NavType.BoolType
    it.nullable = false
    it.defaultValue = (false)
  }
}
