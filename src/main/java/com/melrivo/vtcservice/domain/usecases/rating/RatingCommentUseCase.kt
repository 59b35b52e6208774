package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.domain.RatingStateHolder

/** A use case for changing the state of the comment associated to the rating.*/
class RatingCommentUseCase(
    private val ratingStateHolder: RatingStateHolder
) {
    /** Changes the current state of the comment associated to the user's rating.*/
    fun submitComment(comment: String) = ratingStateHolder.setRatingComment(comment)
}
