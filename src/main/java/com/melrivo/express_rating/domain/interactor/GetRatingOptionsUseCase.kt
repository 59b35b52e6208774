package com.melrivo.express_rating.domain.interactor

import com.melrivo.express_rating.domain.entity.RatingOptionsParam
import com.melrivo.express_rating.domain.repository.RatingRepository

/**
 * Get the options that will be shown to the user based on the rating value
 */
class GetRatingOptionsUseCase(
    private val isRattingPositiveUseCase: IsRatingPositiveUseCase,
    private val ratingRepo: RatingRepository,
) {

    /**
     * A rating of 3 or more asks the repository for positive options, and anything lower asks for
     * negative ones. Example: 2 gives negative options.
     */
    suspend fun fetchRatingOptions(
        ratingOptionsParam: RatingOptionsParam
    ): List<String> = ratingRepo.getRatingOptions(
        isPositive = isRattingPositiveUseCase.isPositive(ratingOptionsParam.rate),
        ratingOptionsType = ratingOptionsParam.ratingOptionsType
    )
}
