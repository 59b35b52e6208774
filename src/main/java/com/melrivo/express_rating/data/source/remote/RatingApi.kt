/*
 * Retrofit interface with one suspend POST that sends a SubmitRatingRequest as the body and
 * returns the decoded SubmitRatingResponse.
 */
package com.melrivo.express_rating.data.source.remote

import com.melrivo.express_rating.data.source.remote.model.SubmitRatingRequest
import com.melrivo.express_rating.data.source.remote.model.SubmitRatingResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RatingApi {

    @POST("v2/users/submit-rating")
    suspend fun submitRating(@Body body: SubmitRatingRequest): SubmitRatingResponse

}
