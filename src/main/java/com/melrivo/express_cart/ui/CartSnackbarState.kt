/*
 * Closed set of cart snackbar states: max quantity reached, or dismissed.
 */
package com.melrivo.express_cart.ui

import androidx.compose.runtime.Stable

@Stable
sealed class CartSnackbarState {
    object MaxQuantityReached : CartSnackbarState()
    object Dismissed : CartSnackbarState()
}
