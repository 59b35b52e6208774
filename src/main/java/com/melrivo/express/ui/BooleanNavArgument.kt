/*
 * Configures a navigation argument as a Boolean that defaults to false when the route leaves it
 * out.
 */
package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object BooleanNavArgument : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = NavType.BoolType
    builder.defaultValue = (false)
  }
}
