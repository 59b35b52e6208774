/*
 * Composable that shows the tip-cancellation dialog when the screen state asks for it. Declining
 * and confirming are routed to the view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.TipCancellationDialog

@Composable
internal fun SetupUiContent(
    state: RequestTripScreenState,
    fragment: RequestTripFragment
) {
    TipCancellationDialog(
        onCancelRequest = SetupUiFirstAction(fragment),
        onConfirmation = SetupUiSecondAction(fragment),
        showDialog = state.showCancelTipAmountConfirmationPopup
    )
}
