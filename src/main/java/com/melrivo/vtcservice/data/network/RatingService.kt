/*
 * Posts a rating for a trip. The trip id goes into the URL path, the RatingRequest goes in the
 * body, and the result is a BasicResponse.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.BasicResponse
import com.melrivo.vtcservice.data.network.model.RatingRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RatingService {

    @POST("public/api/v1/trips/{tripID}/review")
    suspend fun rateDriver(
        @Path("tripID") tripID: String,
        @Body rating: RatingRequest,
    ): ApiResponse<BasicResponse>
}
