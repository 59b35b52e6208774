/*
 * Pairs two separate RatingData values, one for the product and one for delivery.
 */
package com.melrivo.express_rating.presentation.uimodel

import androidx.compose.runtime.Stable

@Stable
data class OrderRatingData(
    val productRatingData: RatingData = RatingData(),
    val deliveryRatingData: RatingData = RatingData()
)
