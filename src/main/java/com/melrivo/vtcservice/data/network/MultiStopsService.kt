/*
 * Asks whether multi-stop trips are available at a pickup point; Retrofit drops null coordinates
 * from the query.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.CheckMultiStopResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MultiStopsService {

    @GET("public/api/v1/b2c/common/multistops/availability")
    suspend fun getMultiStopAvailability(
        @Query("pickupLat") pickupLat: Double?,
        @Query("pickupLng") pickupLng: Double?
    ): ApiResponse<CheckMultiStopResponse>
}
