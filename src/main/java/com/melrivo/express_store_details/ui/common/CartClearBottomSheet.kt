/*
 * Places the cart-clear prompt inside the shared bottom sheet under a warning title, passing
 * onConfirm through unchanged and routing the prompt's cancel action to onDismiss.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_store_details.StoreDetailsStrings

@Composable
fun CartClearBottomSheet(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    CommonBottomSheet(
        title = stringResource(StoreDetailsStrings.cart_filledWarn_title),
    ) {
        CartClear(
            onConfirm = onConfirm,
            onCancel = onDismiss
        )
    }
}
