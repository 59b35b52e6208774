/*
 * Lets a fragment receive the timing-slots error dialog's choice, which arrives as a Boolean under
 * a shared request key.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.listenForButtonClicks(onButtonsClicked: (Boolean) -> Unit) {
    // This listens on childFragmentManager, so the dialog must be shown through this fragment's
    // child manager.
    childFragmentManager.setFragmentResultListener(
        TIMING_SLOTS_DIALOG_REQUEST,
        this,
    ) { requestKey, bundle -> dispatchResult(onButtonsClicked, requestKey, bundle) }
}

private fun dispatchResult(
    onButtonsClicked: (Boolean) -> Unit,
    requestKey: String,
    bundle: Bundle,
) {
    when (requestKey) {
        // getBoolean yields false when the key is absent, the same value as cancel.
        TIMING_SLOTS_DIALOG_REQUEST -> onButtonsClicked(bundle.getBoolean(TIMING_SLOTS_DIALOG_ACTION))
    }
}

const val TIMING_SLOTS_DIALOG_REQUEST = "TimingSlotsErrorDialogRequest"
const val TIMING_SLOTS_DIALOG_ACTION = "TimingSlotsErrorDialogAction"
