package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.domain.RatingStateHolder

/** A use case for changing the state of the rating.*/
class RatingStarsUseCase(
    private val ratingStateHolder: RatingStateHolder
) {
    /** Changes the current state of the user's rating.*/
    fun setRatingStars(stars: Int) = ratingStateHolder.setRatingScore(stars)
}
