/*
 * Fetches the predefined comments for one country, sent as the country query parameter, and
 * returns them wrapped in an ApiResponse.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.PredefinedCommentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PredefinedCommentsService {

    @GET("public/api/v1/b2c/rider/predefined-comments")
    suspend fun getPredefinedComments(
        @Query("country") country: String,
    ): ApiResponse<PredefinedCommentsResponse>
}
