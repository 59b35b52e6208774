/*
 * Fills the rating screen's content slot with the tipping screen for the same order, sending the
 * back callback to onClose and the dismiss callback to onFinish.
 */
package com.melrivo.express.contract.rating

import androidx.compose.runtime.Composable
import com.melrivo.express_rating.presentation.RatingScreenContent
import com.melrivo.express_tipping.ui.TippingScreen

internal class RatingResultContractImpl : RatingScreenContent {

    @Composable
    override fun Content(orderId: String, onBackClick: () -> Unit, onDismissClick: () -> Unit) {
        TippingScreen(
            orderId = orderId,
            onClose = onBackClick,
            onFinish = onDismissClick
        )
    }
}
