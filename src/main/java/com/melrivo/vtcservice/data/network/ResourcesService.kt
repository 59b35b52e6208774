/*
 * Fetches service icons for the given pixel density. A null location is left out of the query by
 * Retrofit.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.resources.VtcResources
import retrofit2.http.GET
import retrofit2.http.Query

interface ResourcesService {

    @GET("public/api/v1/b2c/rider/services/icons")
    suspend fun getVtcAppResources(
        @Query("pixel_density") pixelDensity: Float,
        @Query("location") location: String?,
    ): ApiResponse<VtcResources>
}
