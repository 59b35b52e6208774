/*
 * Serves rating option texts and sends ratings. At construction it resolves twelve string
 * resources into two maps: one for restaurants and one for drivers. Each map has three positive
 * and three negative texts, keyed by the isPositive flag. The getters read only these maps.
 * submitRating wraps the Retrofit call in connectivity.callApi under the "express_rating" tag.
 */
package com.melrivo.express_rating.data.source.remote

import android.content.Context
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.network.callApi
import com.melrivo.express_rating.RatingStrings
import com.melrivo.express_rating.data.source.remote.model.SubmitRatingRequest

internal class RatingRemoteDS(
    private val context: Context,
    private val connectivity: Connectivity,
    private val ratingApi: RatingApi,
) {
    /**
     * Keys are true for positive and false for negative options; both keys are set once in init
     * and never changed.
     */
    private val restaurantRatingOptions = HashMap<Boolean, List<String>>()
    private val driverRatingOptions = HashMap<Boolean, List<String>>()

    /**
     * Strings are resolved once with the context given here, so a later locale change does not
     * reach these lists.
     */
    init {
        loadRatingOptions()
    }

    fun getDriverRatingOptions(isPositive: Boolean): List<String> {
        // orEmpty guards against a missing key, but after init both keys exist, so each call
        // returns three texts.
        return driverRatingOptions[isPositive].orEmpty()
    }

    fun getRestaurantRatingOptions(isPositive: Boolean): List<String> {
        return restaurantRatingOptions[isPositive].orEmpty()
    }

    private fun loadRatingOptions() {
        val positiveRestaurantRatingOptions = mutableListOf<String>().apply {
            add(context.getString(RatingStrings.rating_option_restaurant_high0))
            add(context.getString(RatingStrings.rating_option_restaurant_high1))
            add(context.getString(RatingStrings.rating_option_restaurant_high2))
        }
        val negativeRestaurantRatingOptions = mutableListOf<String>().apply {
            add(context.getString(RatingStrings.rating_option_restaurant_low0))
            add(context.getString(RatingStrings.rating_option_restaurant_low1))
            add(context.getString(RatingStrings.rating_option_restaurant_low2))
        }
        restaurantRatingOptions[true] = positiveRestaurantRatingOptions
        restaurantRatingOptions[false] = negativeRestaurantRatingOptions

        val positiveDriverRatingOptions = mutableListOf<String>().apply {
            add(context.getString(RatingStrings.rating_option_driver_high0))
            add(context.getString(RatingStrings.rating_option_driver_high1))
            add(context.getString(RatingStrings.rating_option_driver_high2))
        }
        val negativeDriverRatingOptions = mutableListOf<String>().apply {
            add(context.getString(RatingStrings.rating_option_driver_low0))
            add(context.getString(RatingStrings.rating_option_driver_low1))
            add(context.getString(RatingStrings.rating_option_driver_low2))
        }
        driverRatingOptions[true] = positiveDriverRatingOptions
        driverRatingOptions[false] = negativeDriverRatingOptions
    }

    /**
     * The return type is whatever callApi yields for a Resource of SubmitRatingResponse.
     */
    suspend fun submitRating(request: SubmitRatingRequest) =
        connectivity.callApi("express_rating") {
            // The response is wrapped in Resource.Success; any exception from the call propagates
            // out of this lambda into callApi.
            Resource.Success(ratingApi.submitRating(request))
        }

}
