package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

internal object NullableNavArgument : (m) -> Unit {
    override fun invoke(builder: m) {
        configureNullableArgument(builder)
    }

    private fun configureNullableArgument(builder: m) {
        // Same call as StringNavArgument2. The call to c below is the only difference.
        builder.d(i0.m)
        builder.c(true)
    }
}
