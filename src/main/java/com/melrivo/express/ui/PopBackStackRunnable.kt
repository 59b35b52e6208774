/*
 * Pops the current back stack entry, dropping the Boolean that reports whether anything was
 * popped.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController

internal class PopBackStackRunnable(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
