/*
 * Shows a short snackbar while the shared state is MaxQuantityReached, then sets the state to
 * Dismissed.
 */
package com.melrivo.express_cart.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.melrivo.express_cart.R
import com.melrivo.express_common.ui.common.LocalSnackbarHostState

@Composable
fun CartSnackbar(state: MutableState<CartSnackbarState>) {
    val snackbarHostState = LocalSnackbarHostState.current
    val message = when (state.value) {
        is CartSnackbarState.MaxQuantityReached -> {
            stringResource(R.string.cart_product_maxQuantityReached)
        }
        else -> {
            ""
        }
    }
    // Keyed on the text, so a change from blank to the max-quantity message starts the effect;
    // blank text does nothing.
    LaunchedEffect(message) {
        if (message.isNotBlank()) {
            snackbarHostState.showSnackbar(
                message,
                duration = SnackbarDuration.Short
            )
            // Runs only after showSnackbar returns, so Dismissed is set once the snackbar has
            // closed.
            state.value = CartSnackbarState.Dismissed
        }
    }
}
