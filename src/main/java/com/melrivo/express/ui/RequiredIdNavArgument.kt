package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object RequiredIdNavArgument : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    // This differs from StringNavArgument by the added nullable = true after type.
    builder.type = NavType.StringType
    builder.nullable = true
  }
}
