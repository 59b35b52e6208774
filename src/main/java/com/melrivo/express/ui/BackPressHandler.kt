package com.melrivo.express.ui

import androidx.navigation.q
import findActivity
import timber.log.Timber

/**
 * Handle back navigation with fallback to activity finish
 */
class BackPressHandler(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        // If L() is non-null, j0() is called. If it is null, the hosting activity is finished
        // instead.
        if (navController.L() != null) {
            Timber.a("back previousBackStackEntry")
            navController.j0()
        } else {
            Timber.a("back Finish")
            // findActivity may give null, and then this press has no effect at all.
            val activity = navController.B().findActivity()
            activity?.finish()
        }
    }
}
