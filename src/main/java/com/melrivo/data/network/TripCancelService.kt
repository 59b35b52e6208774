/*
 * Declares suspend Retrofit PUT calls that send a TripStatusRequest body for the trip named in the
 * path and return the CancelResponse wrapped in a Sandwich ApiResponse.
 */
package com.melrivo.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.data.network.model.CancelResponse
import com.melrivo.data.network.model.TripStatusRequest
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface TripCancelService {
    @PUT("public/api/v1/trips/{tripID}/status")
    suspend fun cancelTrip(
        @Path("tripID") tripID: String,
        @Body status: TripStatusRequest
    ): ApiResponse<CancelResponse>


    /**
     * Differs from cancelTrip only in the status-b2x path.
     */
    @PUT("public/api/v1/trips/{tripID}/status-b2x")
    suspend fun cancelB2XTrip(
        @Path("tripID") tripID: String,
        @Body status: TripStatusRequest
    ): ApiResponse<CancelResponse>
}
