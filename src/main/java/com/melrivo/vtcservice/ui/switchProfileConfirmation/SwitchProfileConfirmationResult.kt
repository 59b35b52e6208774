/*
 * Defines the keys and the listener helper that carry the dialog's answer to its host fragment.
 * The dialog puts an action flag and an optional business id under one request key, and
 * listenForConfirmation turns that bundle back into a callback.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal const val SWITCH_PROFILE_CONFIRMATION_DIALOG_REQUEST_CODE = "SwitchProfileConfirmationDialogRequest"
internal const val SWITCH_PROFILE_CONFIRMATION_DIALOG_ACTION_ID = "SwitchProfileConfirmationDialogAction"
internal const val SWITCH_PROFILE_CONFIRMATION_DIALOG_BUSINESS_ID = "SwitchProfileConfirmationDialogBusinessId"

internal fun Fragment.listenForConfirmation(onButtonsClicked: (Boolean, String?) -> Unit) {
    // The listener is registered on the child fragment manager with this fragment as lifecycle
    // owner. The dialog must therefore be shown through childFragmentManager, and results are
    // delivered only while the host is started.
    childFragmentManager.setFragmentResultListener(
        SWITCH_PROFILE_CONFIRMATION_DIALOG_REQUEST_CODE,
        this
    ) { requestKey, bundle ->
        dispatchResult(onButtonsClicked, requestKey, bundle)
    }
}

private fun dispatchResult(onButtonsClicked: (Boolean, String?) -> Unit, requestKey: String, bundle: Bundle) {
    if (requestKey == SWITCH_PROFILE_CONFIRMATION_DIALOG_REQUEST_CODE) {
        // A missing action flag reads as false, and a missing business id reads as null.
        onButtonsClicked(
            bundle.getBoolean(SWITCH_PROFILE_CONFIRMATION_DIALOG_ACTION_ID),
            bundle.getString(SWITCH_PROFILE_CONFIRMATION_DIALOG_BUSINESS_ID)
        )
    }
}
