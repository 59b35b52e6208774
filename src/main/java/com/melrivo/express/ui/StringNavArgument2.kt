package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object StringNavArgument2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        configureStringArgument(builder)
    }

    private fun configureStringArgument(builder: NavArgumentBuilder) {
        // Same call as NullableNavArgument, which also sets nullable = true.
        builder.type = NavType.StringType
    }
}
