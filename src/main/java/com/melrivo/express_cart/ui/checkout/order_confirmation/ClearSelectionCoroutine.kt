/*
 * Tears down the confirmation flow in order: it hides the dialog, resets the address selection and
 * hides the sheet, then clears the sheet details and the local cart.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.setDialogVisible

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2

suspend fun clearSelection(
    model: CartCheckoutViewModel,
    sheetState: ModalBottomSheetState2,
    details: SnapshotStateList<CommonBottomSheetDetails>,
) {
    setDialogVisible(false)
    model.resetAddressSelection()
    sheetState.hide()
    // This runs only after sheetState.hide() returns, so the details list is not emptied before
    // that call completes.
    details.clear()
    model.clearLocalCart()
}
