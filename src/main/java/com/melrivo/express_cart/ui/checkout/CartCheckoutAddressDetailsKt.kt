/*
 * Reads the view model's address state as Compose state and passes its current value, with
 * onConfirm, to embedAddressDetails.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
internal fun CartCheckoutAddressDetails(
    model: CartCheckoutViewModel,
    onConfirm: () -> Unit
) = model.embedAddressDetails(
    addressModel = model.addressState.collectAsState().value,
    onConfirm = onConfirm
)
