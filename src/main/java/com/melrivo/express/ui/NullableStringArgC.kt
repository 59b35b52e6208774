/*
 * Configures a navigation argument as a string that may be null, and can be passed as a builder
 * lambda since it is a Function1 on NavArgumentBuilder.
 */
package com.melrivo.express.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NullableStringArgC : Function1<NavArgumentBuilder, Unit> {
    fun configure(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }

    override fun invoke(builder: NavArgumentBuilder) {
        configure(builder)
    }
}
