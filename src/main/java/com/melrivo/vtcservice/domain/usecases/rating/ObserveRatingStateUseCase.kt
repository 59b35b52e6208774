package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.model.RatingState
import kotlinx.coroutines.flow.Flow

/** A use case that allows for observing changes within the rating flow. */
class ObserveRatingStateUseCase(
    private val ratingStateHolder: RatingStateHolder
) {
    /** Returns the status of the currently ongoing rating. */
    fun observeRatingState(): Flow<RatingState> = ratingStateHolder.getRatingState()
}
