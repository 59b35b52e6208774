package com.melrivo.express.ui

import androidx.navigation.NavController

internal class FinishActivityRunnable(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        // Finishes the host activity, or does nothing through ?. when no activity is found.
        navController.context.findActivity()?.finish()
    }
}
