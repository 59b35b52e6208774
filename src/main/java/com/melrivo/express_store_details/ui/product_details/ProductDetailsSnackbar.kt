/*
 * Turns the shared snackbar state into a short snackbar on the host taken from a composition
 * local, then resets the state to Dismissed.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.LocalSnackbarHostState
import com.melrivo.express_store_details.StoreDetailsStrings

@Composable
fun Snackbar(state: MutableState<SnackbarState>) {
    val snackbarHostState = LocalSnackbarHostState.current

    val message = when (state.value) {
        is SnackbarState.MaxQuantityReached -> stringResource(
            StoreDetailsStrings.product_maxQuantityReached
        )
        else -> ""
    }

    // The effect is keyed on the text, so Dismissed, which maps to a blank message, restarts it
    // but shows nothing.
    LaunchedEffect(message) {
        if (!message.isBlank()) {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
            // This runs only after showSnackbar returns, once the snackbar has been dismissed or
            // has timed out.
            state.value = SnackbarState.Dismissed
        }
    }
}
