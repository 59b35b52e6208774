package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Holds only the controller. Each call is one h0() with no route or options.
 */
class PopBackStackAction(private val navController: q) : () -> Unit {
    override fun invoke() {
        navController.h0()
    }
}
