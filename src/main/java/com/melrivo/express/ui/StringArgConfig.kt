/*
 * Sets a navigation argument's type to string; unlike the nullable variants, nullable is left at
 * the builder's default.
 */
package com.melrivo.express.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgConfig : Function1<NavArgumentBuilder, Unit> {
    fun configure(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }

    override fun invoke(builder: NavArgumentBuilder) {
        configure(builder)
    }
}
