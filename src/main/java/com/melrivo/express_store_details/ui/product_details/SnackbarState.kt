/*
 * Product snackbar states: show the max-quantity message, or show nothing.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.runtime.Stable

@Stable
sealed class SnackbarState {
    object MaxQuantityReached : SnackbarState()
    object Dismissed : SnackbarState()
}
