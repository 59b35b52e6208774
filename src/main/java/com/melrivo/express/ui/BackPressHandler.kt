package com.melrivo.express.ui

import androidx.navigation.NavController
import com.melrivo.android.chat.ui.chat_mvi.compose.findActivity
import timber.log.Timber

/**
 * Handle back navigation with fallback to activity finish
 */
class BackPressHandler(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // If previousBackStackEntry is non-null, navigateUp() is called. If it is null, the hosting activity is finished
        // instead.
        if (navController.previousBackStackEntry != null) {
            Timber.d("back previousBackStackEntry")
            navController.navigateUp()
        } else {
            Timber.d("back Finish")
            // findActivity may give null, and then this press has no effect at all.
            val activity = navController.context.findActivity()
            activity?.finish()
        }
    }
}
