/*
 * Registers a host fragment's listener for the service-not-available dialog's result and turns its
 * boolean flag into one of two callbacks. The listener lives on the child fragment manager and is
 * bound to the host's lifecycle, so the dialog has to be shown from that child manager for its
 * result to arrive here.
 */
package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import androidx.fragment.app.Fragment

internal const val ServiceNotAvailableDialogConfirmationRequest = "ServiceNotAvailableDialogRequest"
internal const val ServiceNotAvailableConfirmationAction = "ServiceNotAvailableConfirmationAction"

internal fun Fragment.setServiceNotAvailableListener(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    this
        .childFragmentManager
        .setFragmentResultListener(
            ServiceNotAvailableDialogConfirmationRequest,
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                ServiceNotAvailableDialogConfirmationRequest -> {
                    // A bundle without the flag reads as false, so it takes the secondary path.
                    val action = bundle.getBoolean(ServiceNotAvailableConfirmationAction, false)
                    if (action)
                        onPrimaryButtonClicked.invoke()
                    else
                        onSecondaryButtonClicked.invoke()
                }
            }
        }
}
