/*
 * Implements RatingRepository by delegating to the remote data sources. isOrderRated asks the tip
 * configuration source about the order and unwraps its result. submitRating turns the param into a
 * request tagged with the user's current country code, then converts the API outcome to a Result.
 * getRatingOptions reads the locally loaded option lists without a network call.
 */
package com.melrivo.express_rating.data.repository

import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_rating.data.source.remote.RatingRemoteDS
import com.melrivo.express_rating.data.source.remote.TipConfigurationRemoteDS
import com.melrivo.express_rating.data.source.remote.model.mapper.toSubmitRatingRequest
import com.melrivo.express_rating.domain.entity.RatingOptionsType
import com.melrivo.express_rating.domain.entity.SubmitRatingParam
import com.melrivo.express_rating.domain.repository.RatingRepository

internal class RatingRepoImpl(
    private val userDataSource: AppRepository,
    private val ratingRemoteDs: RatingRemoteDS,
    private val tipConfigurationRemoteDS: TipConfigurationRemoteDS,
) : RatingRepository {

    /**
     * The identity lambda passes the tip configuration value through unchanged as the answer to
     * whether the order is rated.
     */
    override suspend fun isOrderRated(orderId: String) = tipConfigurationRemoteDS
        .getOrderTipConfiguration(orderId)
        .suspendResultFlatMap { it }

    override suspend fun submitRating(submitRatingParam: SubmitRatingParam): Result<Unit> =
        submitRatingParam
            .run { toSubmitRatingRequest(userDataSource.getCurrentCountryCode()) }
            .let { ratingRemoteDs.submitRating(it).toResult() }


    override suspend fun getRatingOptions(isPositive: Boolean, ratingOptionsType: RatingOptionsType): List<String> =
        when (ratingOptionsType) {
            RatingOptionsType.PRODUCT -> ratingRemoteDs.getRestaurantRatingOptions(isPositive)
            RatingOptionsType.PARTNER -> ratingRemoteDs.getDriverRatingOptions(isPositive)
        }
}
