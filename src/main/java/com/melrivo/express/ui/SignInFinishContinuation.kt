/*
 * Runs the shared MelrivoExpress re-auth callback first, then finishes the activity.
 */
package com.melrivo.express.ui

import com.melrivo.express.MelrivoExpress

internal class SignInFinishContinuation(
    private val activity: MelrivoExpressActivity,
) {
    suspend fun run() {
        MelrivoExpress.getInstance().reauthCallback()
        activity.finish()
    }
}
