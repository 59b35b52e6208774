package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.ButtonParameters
import com.melrivo.vtcservice.ui.common.compose.baseMelrivoDialog

@Composable
fun TipCancellationDialog(
    onCancelRequest: () -> Unit,
    onConfirmation: () -> Unit,
    showDialog: Boolean
) {
    // Nothing is composed while showDialog is false, so closing the dialog depends on the caller
    // clearing this flag.
    if (showDialog) {
        // The continue button (styleType true) runs onConfirmation. The cancel button (styleType
        // false) runs onCancelRequest.
        baseMelrivoDialog(
            imageRes = DrawableIds.ic_info,
            titleRes = StringResources.cancel_tip_amount_popup_title,
            descriptionRes = StringResources.cancel_tip_amount_popup_description,
            buttonsParameters = listOf(
                ButtonParameters(
                    restId = StringResources.cancel_tip_amount_popup_continue_button_title,
                    styleType = true,
                    onClick = onConfirmation,
                ),
                ButtonParameters(
                    restId = StringResources.cancel,
                    styleType = false,
                    onClick = onCancelRequest,
                )
            ),
        )
    }
}
