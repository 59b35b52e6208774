/*
 * Shows a confirmation dialog about cancelling a tip amount, built from the shared baseDialog with
 * an info icon, a title, a description and two buttons. The composable holds no state, since
 * visibility comes only from the caller's showDialog flag. Hiding the dialog after either callback
 * is therefore up to the caller.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.ButtonParameters
import com.melrivo.vtcservice.ui.common.compose.baseDialog

/**
 * The parameters list onCancelRequest before onConfirmation, the reverse of the button order, so
 * named arguments help keep them from being swapped.
 */
@Composable
fun TipCancellationDialog(
    onCancelRequest: () -> Unit,
    onConfirmation: () -> Unit,
    showDialog: Boolean
) {
    // When showDialog is false nothing is composed, so the dialog leaves the screen on the next
    // recomposition.
    if (showDialog) {
        // The continue button (isPrimary true) runs onConfirmation. The cancel button (isPrimary
        // false) runs onCancelRequest.
        baseDialog(
            headerIcon = DrawableIds.ic_info,
            title = StringResources.cancel_tip_amount_popup_title,
            description = StringResources.cancel_tip_amount_popup_description,
            buttonParameters = listOf(
                ButtonParameters(
                    titleRes = StringResources.cancel_tip_amount_popup_continue_button_title,
                    isPrimary = true,
                    onClickAction = onConfirmation,
                ),
                ButtonParameters(
                    titleRes = StringResources.cancel,
                    isPrimary = false,
                    onClickAction = onCancelRequest,
                )
            ),
        )
    }
}
