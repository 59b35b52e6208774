package com.melrivo.express.ui

import androidx.navigation.q
import findActivity

/**
 * Finish the current activity
 */
class FinishActivityAction(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        // Safe call: if no activity is found, nothing is finished and no error is raised.
        navController.B().findActivity()?.finish()
    }
}
