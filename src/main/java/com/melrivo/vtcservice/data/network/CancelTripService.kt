/*
 * Retrofit calls used when a rider cancels a trip: listing cancellation reasons for a category,
 * type and country, changing a trip's status and substatus, and posting the chosen reason. Each
 * result comes back as a Sandwich ApiResponse, so failures arrive as values rather than
 * exceptions.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.data.network.model.CancelResponse
import com.melrivo.data.network.model.TripStatusRequest
import com.melrivo.vtcservice.data.network.model.BasicResponse
import com.melrivo.vtcservice.data.network.model.ItemsDTO
import com.melrivo.vtcservice.data.network.model.ReviewDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CancelTripService {

    @PUT("public/api/v1/b2c/common/trips/{tripID}/status/substatus")
    suspend fun cancelMultiStop(
        @Path("tripID") tripID: String,
        @Body status: TripStatusRequest,
    ): ApiResponse<CancelResponse>

    /**
     * entity has a fixed default, so callers normally pass only category, type and country.
     */
    @GET("public/api/v1/trips/cancelreasons")
    suspend fun getCancelReasons(
        @Query("category") category: String,
        @Query("entity") entity: String = "YA_GO_RIDER",
        @Query("type") type: String,
        @Query("country") country: String,
    ): ApiResponse<ItemsDTO>

    @POST("public/api/v1/b2c/rider/trips/{tripID}/cancelreason")
    suspend fun submitCancelReason(
        @Path("tripID") tripID: String,
        @Body rating: ReviewDTO,
    ): ApiResponse<BasicResponse>
}
