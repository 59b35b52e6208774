/*
 * Stateless builder matching NavStringArgument: each call sets the argument's type to
 * NavType.StringType.
 */
package com.melrivo.express.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavStringArgumentB : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
