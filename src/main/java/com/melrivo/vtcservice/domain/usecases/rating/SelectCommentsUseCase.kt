package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.RatingStateHolder

/** A use case for changing the state of the list of comments associated to the rating.*/
class SelectCommentsUseCase(
    private val ratingStateHolder: RatingStateHolder
) {
    /** Changes the current state of the list of comments associated to the user's rating.*/
    fun selectComments(selectedComments: List<LocalizedString>) = ratingStateHolder.setSelectedComments(selectedComments)
}
