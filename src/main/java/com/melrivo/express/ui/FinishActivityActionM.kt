package com.melrivo.express.ui

import androidx.navigation.q
import findActivity

/**
 * Finish the current activity
 */
class FinishActivityActionM(
    private val navController: q
) : () -> Unit {
    override fun invoke() {
        // Same as FinishActivityAction: a null activity makes this a no-op.
        navController.B().findActivity()?.finish()
    }
}
