/*
 * Marks a navigation argument as a string by setting its builder's type to NavType.StringType.
 */
package com.melrivo.express.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
