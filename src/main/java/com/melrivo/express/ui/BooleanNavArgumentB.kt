package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object BooleanNavArgumentB : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    // This differs from BooleanNavArgument only by the nullable = false between type and defaultValue.
    builder.type = NavType.BoolType
    builder.nullable = false
    builder.defaultValue = (false)
  }
}
