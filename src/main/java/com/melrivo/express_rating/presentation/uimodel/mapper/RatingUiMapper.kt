/*
 * Maps a UIState holding RatingDataUIState into the RatingDataUIModel for the rating screen. It
 * picks a subtitle per rating, derives the control visibility flags from the current screen, both
 * rates and the loading flag, and creates success data only when enableTip is set.
 */
package com.melrivo.express_rating.presentation.uimodel.mapper

import com.melrivo.express_common.presentation.UIState
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.presentation.uimodel.RatingControlsVisibility
import com.melrivo.express_rating.presentation.uimodel.RatingDataUIModel
import com.melrivo.express_rating.presentation.uimodel.RatingDataUIState
import com.melrivo.express_rating.presentation.uimodel.RatingType
import com.melrivo.express_rating.presentation.uimodel.SubmitRatingSuccessData

/**
 * Example: on PRODUCT with product rate 3 while loading, the previous and next-pre controls are
 * hidden and only the in-progress control shows. On DELIVERY the next control depends only on the
 * delivery rate, not on loading.
 */
private fun UIState<RatingDataUIState>.buildFlags(): RatingControlsVisibility {
    val state = data

    val isLoading = loading
    val showNextControl: Boolean = (state.ratingScreen == RatingType.DELIVERY) && hasDeliveryRatings()
    val showPreviousControl: Boolean = (state.ratingScreen == RatingType.PRODUCT) && !hasProductRatings()
    val showNextPreControl: Boolean = (state.ratingScreen == RatingType.PRODUCT) && hasProductRatings() && !loading

    return RatingControlsVisibility(
        showNextControl = showNextControl,
        showPreviousControl = showPreviousControl,
        showNextPreControl = showNextPreControl,
        showInProgressControl = isLoading
    )
}

/**
 * Any positive rating selects rate_label2, while zero or a negative value selects rating_subTitle.
 */
private fun Int.ratingLabel(): Int =
    if (this > 0) RatingStrings.rate_label2 else RatingStrings.rating_subTitle

/**
 * A rating counts as given only when its rate is above zero.
 */
private fun UIState<RatingDataUIState>.hasDeliveryRatings(): Boolean =
    data.ratingData.deliveryRatingData.rate > 0

private fun UIState<RatingDataUIState>.hasProductRatings(): Boolean =
    data.ratingData.productRatingData.rate > 0


fun UIState<RatingDataUIState>.toUiModel(): RatingDataUIModel {
    val state = data
    val ratingData = state.ratingData
    val ratingScreen = state.ratingScreen

    val deliverySecondText = state.ratingData.deliveryRatingData.rate.ratingLabel()
    val productSecondText = state.ratingData.productRatingData.rate.ratingLabel()

    // Success data only exists once the tip option is known
    val success = state.enableTip?.let {
        SubmitRatingSuccessData(navigateToTippingScreen = state.enableTip ?: false, state.orderId)
    }

    val flags = buildFlags()
    // Rating input stays disabled for as long as the state is loading.
    val enableRating = !loading

    return RatingDataUIModel(
        ratingData = ratingData,
        ratingScreen = ratingScreen,
        ratingControlsVisibility = flags,
        ratingDeliverySecondText = deliverySecondText,
        ratingProductSecondText = productSecondText,
        enableRating = enableRating,
        submitRatingSuccessData = success
    )
}
