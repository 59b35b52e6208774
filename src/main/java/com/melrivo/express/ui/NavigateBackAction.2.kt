package com.melrivo.express.ui

import androidx.navigation.q

/**
 * Keeps no state apart from the controller and forwards each call once.
 */
internal class NavigateBackAction(private val navController: q) : () -> Unit {
    override fun invoke() {
        navController.j0()
    }
}
