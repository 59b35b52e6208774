/*
 * Submits a rating through the repository, then uses flatMapIf on that result to pick between
 * asking whether the order is rated and a fixed no-tipping answer.
 */
package com.melrivo.express_rating.domain.interactor

import com.melrivo.express_common.domain.flatMapIf
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_rating.domain.entity.SubmitRatingParam
import com.melrivo.express_rating.domain.entity.SubmitRattingEntity
import com.melrivo.express_rating.domain.repository.RatingRepository

class SubmitRatingUseCase(
    private val ratingRepo: RatingRepository,
    private val isRattingPositiveUseCase: IsRatingPositiveUseCase,
    private val melrivoExpressRating: MelrivoExpressRating
) {
    suspend operator fun invoke(submitRatingParam: SubmitRatingParam): Result<SubmitRattingEntity> {
        val isSuccess = ratingRepo.submitRating(submitRatingParam)
        // Needs both a driver rating of 3 or more and a true isLoading value; for example, rating
        // 4 with isLoading false gives false.
        val isPositive =
            isRattingPositiveUseCase.isPositive(submitRatingParam.driverRating)
            .and(melrivoExpressRating.isLoading.value)

        return isSuccess.flatMapIf(isPositive, {
            val tipping = ratingRepo.isOrderRated(submitRatingParam.orderId)
            // A failed isOrderRated lookup is not passed on; it yields enableTipping false.
            if (tipping.isSuccess) {
                Result.success(SubmitRattingEntity(tipping.getOrThrow()))
            } else {
                Result.success(SubmitRattingEntity(enableTipping = false))
            }
        }, { Result.success(SubmitRattingEntity(enableTipping = false)) })
    }
}
