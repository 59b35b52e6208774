package com.melrivo.express.ui

import androidx.navigation.i0
import androidx.navigation.m

internal object StringNavArgument2 : (m) -> Unit {
    override fun invoke(builder: m) {
        configureStringArgument(builder)
    }

    private fun configureStringArgument(builder: m) {
        // Same call as NullableNavArgument, which also passes true to c.
        builder.d(i0.m)
    }
}
