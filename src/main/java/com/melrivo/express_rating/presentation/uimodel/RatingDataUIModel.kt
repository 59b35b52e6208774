/*
 * Bundles the rating screen's view state: both ratings, the current screen, control visibility,
 * two subtitle IDs, an enable flag and an optional submit result.
 */
package com.melrivo.express_rating.presentation.uimodel

import com.melrivo.express_rating.RatingStrings

data class RatingDataUIModel(
    val ratingData: OrderRatingData = OrderRatingData(),
    val ratingScreen: RatingType = RatingType.DELIVERY,
    val ratingControlsVisibility: RatingControlsVisibility = RatingControlsVisibility(),
    val ratingDeliverySecondText: Int = RatingStrings.rating_subTitle,
    val ratingProductSecondText: Int = RatingStrings.rating_subTitle,
    val enableRating: Boolean = true,
    val submitRatingSuccessData: SubmitRatingSuccessData? = null
)
