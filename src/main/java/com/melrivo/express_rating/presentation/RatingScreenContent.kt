/*
 * Renders the rating screen for one order, with back and dismiss callbacks.
 */
package com.melrivo.express_rating.presentation

import androidx.compose.runtime.Composable

public interface RatingScreenContent {

    @Composable
    public fun Content(
        orderId: String,
        onBackClick: () -> Unit,
        onDismissClick: () -> Unit,
    )
}
