package com.melrivo.express.ui

import androidx.navigation.NavController

/**
 * Same single forward to popBackStack as PopBackStackAction, with nothing run before or after.
 */
internal class PopBackStackOnly(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
