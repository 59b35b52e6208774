package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.RiderReviewDTO
import com.melrivo.vtcservice.core.model.domain.RiderReview

class RiderReviewMapper {
    /**
     * Preset comments are joined into one string, e.g. [A, B] gives "A, B".
     */
    fun toRiderReview(apiEntity: RiderReviewDTO): RiderReview {
        return RiderReview(
            comment = apiEntity.comment ?: "",
            rating = apiEntity.rating ?: 0,
            predefinedComments = apiEntity.predefinedComments?.joinToString(separator = ", ") ?: ""
        )
    }
}
