/*
 * Lists the user actions the rating screen can send, as one closed sealed hierarchy.
 */
package com.melrivo.express_rating.presentation.uimodel

sealed class RatingEvent {
    data class GoToRatingScreen(val ratingScreen: RatingType) : RatingEvent()

    data class OnRateChanged(val rate: Int) : RatingEvent()

    data class OnRateCommentFocus(val focus: Boolean) : RatingEvent()

    data class OnRateOptionChecked(val ratingOption: RatingOption) : RatingEvent()

    /**
     * Actions with no payload are singleton objects, so every instance is the same and needs no
     * arguments.
     */
    object SubmitRatingClick : RatingEvent()

    object DismissClick : RatingEvent()

    object BackClick : RatingEvent()

    data class UpdateComment(val comment: String) : RatingEvent()
}
