/*
 * Declares suspend calls to check whether an order is rated, submit a rating and fetch option
 * labels.
 */
package com.melrivo.express_rating.domain.repository

import com.melrivo.express_rating.domain.entity.RatingOptionsType
import com.melrivo.express_rating.domain.entity.SubmitRatingParam

interface RatingRepository {
    suspend fun isOrderRated(orderId: String): Result<Boolean>
    suspend fun submitRating(submitRatingParam: SubmitRatingParam): Result<Unit>
    /**
     * Returns a plain list rather than a Result.
     */
    suspend fun getRatingOptions(
        isPositive: Boolean,
        ratingOptionsType: RatingOptionsType
    ): List<String>
}
