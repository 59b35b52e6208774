/*
 * Shared request and action keys, plus a helper that turns the dialog's Boolean result into a
 * callback.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import androidx.fragment.app.Fragment

internal const val DIALOG_REQUEST_KEY = "MultistopsUnavailableDialogRequest"
internal const val DIALOG_KEY_ACTION = "MultistopsUnavailableDialogAction"

internal fun Fragment.setOnButtonsClickedListener(
    onButtonsClicked: (isContinueClicked: Boolean) -> Unit
) {
    // Listens on childFragmentManager, so the dialog must be shown through this fragment's child
    // manager; a missing action reads as false.
    childFragmentManager.setFragmentResultListener(DIALOG_REQUEST_KEY, this) { requestKey, bundle ->
        if (requestKey == DIALOG_REQUEST_KEY) {
            onButtonsClicked.invoke(bundle.getBoolean(DIALOG_KEY_ACTION))
        }
    }
}
