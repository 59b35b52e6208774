/*
 * Shows the checkout address details in a bottom dialog whose visibility lives in the file-level
 * dialogVisible state. The Hilt-provided checkout view model goes to the details content, and both
 * dismissing the dialog and confirming the details set dialogVisible back to false.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.R
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import kotlinx.coroutines.launch

// Whether the address details bottom dialog is shown.
internal var dialogVisible by mutableStateOf(false)

@Composable
internal fun CartCheckoutAddressDetailsBottomDialog() {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so showing the dialog
    // again reuses it while that owner lives.
    val model: CartCheckoutViewModel = hiltViewModel()
    BottomDialogContent(model = model)
}

@Composable
private fun BottomDialogContent(
    model: CartCheckoutViewModel
) {
    // The confirm action launches in this scope instead of one tied to this composable.
    val globalScope = LocalGlobalScope.current

    CommonBottomDialog(
        title = stringResource(id = R.string.checkout_addressDetails_title),
        onDismissed = { dialogVisible = false },
    ) { onDismiss ->
        CartCheckoutAddressDetails(
            model = model,
            onConfirm = {
                // Close the sheet first, then flag the address details as confirmed.
                globalScope.launch {
                    onDismiss()
                    dialogVisible = false
                }
            }
        )
    }
}
