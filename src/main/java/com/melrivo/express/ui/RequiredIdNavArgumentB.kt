package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object RequiredIdNavArgumentB : (NavArgumentBuilder) -> Unit {
  override fun invoke(it: NavArgumentBuilder) {
    // Its body matches RequiredIdNavArgument exactly.
    it.type = NavType.StringType
    it.nullable = true
  }
}
