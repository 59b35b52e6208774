/*
 * Sets only the String type on a navigation argument, so nullable and the default keep the
 * builder's own values.
 */
package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

public object StringNavArgumentB : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = NavType.StringType
  }
}
