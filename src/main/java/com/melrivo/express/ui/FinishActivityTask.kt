/*
 * Finishes the hosting Activity reached through the NavController's context, doing nothing when
 * findActivity() yields null.
 */
package com.melrivo.express.ui

import androidx.navigation.NavController
import com.melrivo.android.chat.ui.chat_mvi.compose.findActivity

internal class FinishActivityTask(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.context.findActivity()?.finish()
    }
}
