/*
 * Retrofit endpoint for rider app data near a pickup point; Retrofit drops a null latitude or
 * longitude from the query.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.AppDataResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface AppDataService {

    @GET("public/api/v1/b2c/rider/appdata")
    suspend fun getAppData(
        @Query("lat") pickupLat: Double?,
        @Query("lng") pickupLng: Double?,
    ): ApiResponse<AppDataResponseDTO>
}
