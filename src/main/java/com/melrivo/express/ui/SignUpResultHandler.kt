/*
 * Turns the sign-up screen's Boolean result into an action: true posts Idle so the navigation host
 * is shown, false hands off to SignUpFinishContinuation.
 */
package com.melrivo.express.ui

import com.melrivo.express.ui.MelrivoExpressViewModel.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SignUpResultHandler(
    private val model: MelrivoExpressViewModel,
    private val scope: CoroutineScope,
    private val activity: MelrivoExpressActivity,
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        if (signedIn) {
            model.postState(ViewState.Idle)
        } else {
            // Not signed up: run the re-auth callback, then close the module.
            scope.launch { SignUpFinishContinuation(activity).run() }
        }
    }
}
