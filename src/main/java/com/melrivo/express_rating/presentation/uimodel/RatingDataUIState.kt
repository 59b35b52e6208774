/*
 * Holds the order ID, both ratings, the current screen and a tip flag that defaults to null.
 */
package com.melrivo.express_rating.presentation.uimodel

import androidx.compose.runtime.Stable

@Stable
data class RatingDataUIState(
    val orderId: String = "",
    val ratingData: OrderRatingData = OrderRatingData(),
    val ratingScreen: RatingType = RatingType.DELIVERY,
    val enableTip: Boolean? = null
)
