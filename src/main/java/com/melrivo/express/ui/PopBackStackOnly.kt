package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Same single forward to h0 as PopBackStackAction, with nothing run before or after.
 */
internal class PopBackStackOnly(private val navController: q) : () -> Unit {
    override fun invoke() {
        navController.h0()
    }
}
