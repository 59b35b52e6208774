/*
 * Declares suspend Retrofit calls to cancel single or multi-stop trips, list cancel reasons and
 * submit the chosen reason. Each call returns Sandwich's ApiResponse, so a failed request comes
 * back as a value instead of an exception.
 */
package com.melrivo.vtcservice.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.CancelResponse
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.Review
import com.melrivo.vtcservice.model.Status
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The imported Sandwich ApiResponse shadows this package's own ApiResponse class here. Both cancel
 * calls send the same Status body. getCancelReasons has default values for category and entity, so
 * Kotlin callers need to pass only type and country.
 */
interface CancelService {
    //cancel Trip
    @PUT("/public/api/v1/trips/{tripID}/status")
    suspend fun cancelTrip(
        @Path("tripID") tripID: String,
        @Body status: Status
    ): ApiResponse<CancelResponse>

    //cancel Multi Stop Trip
    @PUT("/public/api/v1/b2c/common/trips/{tripID}/status/substatus")
    suspend fun cancelMultiStop(
        @Path("tripID") tripID: String,
        @Body status: Status
    ): ApiResponse<CancelResponse>

    //cancel reason
    @GET("/public/api/v1/trips/cancelreasons")
    suspend fun getCancelReasons(
        @Query("category") category: String = "B2C",
        @Query("entity") entity: String = "YA_GO_RIDER",
        @Query("type") type: String,
        @Query("country") country: String
    ): ApiResponse<Items>

    //submit after cancel reason
    @POST("/public/api/v1/b2c/rider/trips/{tripID}/cancelreason")
    suspend fun submitCancelReason(
        @Path("tripID") tripID: String,
        @Body rating: Review
    ): ApiResponse<BasicResponse>
}
