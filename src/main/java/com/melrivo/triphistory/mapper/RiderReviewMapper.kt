/*
 * Converts an API rider review to the domain model, setting missing values to empty or zero.
 * Predefined comments are joined into one string, so [Clean, Polite] becomes "Clean, Polite".
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.RiderReview2
import com.melrivo.vtcservice.core.model.domain.RiderReview

class RiderReviewMapper {
    fun toRiderReview(apiEntity: RiderReview2): RiderReview {
        return RiderReview(
            comment = apiEntity.comment ?: "",
            rating = apiEntity.rating ?: 0,
            predefinedComments = apiEntity.predefinedComments?.joinToString(separator = ", ") ?: ""
        )
    }
}
