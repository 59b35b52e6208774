package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Same single forward to h0 as PopBackStackOnly.
 */
internal class PopBackStackAction(private val navController: q) : () -> Unit {
    override fun invoke() {
        navController.h0()
    }
}
