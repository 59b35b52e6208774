package com.melrivo.express.ui

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object NullableNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        configureNullableArgument(builder)
    }

    private fun configureNullableArgument(builder: NavArgumentBuilder) {
        // Same call as StringNavArgument2. Setting nullable below is the only difference.
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
