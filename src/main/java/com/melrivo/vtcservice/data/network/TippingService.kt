/*
 * Tipping endpoints: reading the tip configuration for a pickup point and an applied_to value, and
 * marking a trip's tip as ignored.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.IgnoreTipResponse
import com.melrivo.vtcservice.data.network.model.TippingResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TippingService {

    @GET("public/api/v1/b2c/rider/tips/config")
    suspend fun getTippingConfig(
        @Query("pickupLat") pickupLat: Double,
        @Query("pickupLng") pickupLng: Double,
        @Query("applied_to") appliedTo: String
    ): ApiResponse<TippingResponse>

    @PUT("public/api/v1/b2c/rider/trips/{tripId}/ignore-tip")
    suspend fun ignoreTripTip(
        @Path("tripId") tripId: String
    ): ApiResponse<IgnoreTipResponse>
}
