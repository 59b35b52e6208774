/*
 * Looks up the activity from the NavController's context on each invoke and finishes it, skipping
 * finish when the lookup is null.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController
import com.melrivo.android.chat.ui.chat_mvi.compose.findActivity

/**
 * Finish the current activity
 */
class FinishActivityActionM(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.context.findActivity()?.finish()
    }
}
