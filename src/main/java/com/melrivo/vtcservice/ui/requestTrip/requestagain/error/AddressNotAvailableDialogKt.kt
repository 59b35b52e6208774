/*
 * Holds the request and result keys shared with the dialog, plus a host-side extension that turns
 * the posted Boolean into one of two callbacks.
 */
package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import android.os.Bundle
import androidx.fragment.app.Fragment

internal const val AddressNotAvailableDialogRequest = "AddressNotAvailableDialogRequest"
internal const val AddressNotAvailableConfirmationAction = "AddressNotAvailableConfirmationAction"

fun Fragment.listenForResult(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
) {
    // The host listens on its child manager with itself as lifecycle owner, so results arrive only
    // while it is started.
    childFragmentManager.setFragmentResultListener(
        AddressNotAvailableDialogRequest,
        this
    ) { requestKey: String, bundle: Bundle ->
        if (requestKey == AddressNotAvailableDialogRequest) {
            // A bundle without the key reads as false and runs the secondary callback.
            if (bundle.getBoolean(AddressNotAvailableConfirmationAction, false)) {
                onPrimaryButtonClicked()
            } else {
                onSecondaryButtonClicked()
            }
        }
    }
}
