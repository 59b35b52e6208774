/*
 * Declares the single Retrofit endpoint that fetches in-flow banner configuration, with Sandwich's
 * ApiResponse wrapping both success and failure.
 */
package com.example.melrivo_banner.data.remote

import com.example.melrivo_banner.data.model.Banners
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApiService {

    /**
     * Retrofit leaves null query values out of the URL, while pixel_density is always sent and
     * defaults to 1.0.
     */
    @GET("configuration/in-flow")
    suspend fun fetchBanner(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
        @Query("flow") flowType: String? = null,
        @Query("pixel_density") pixelDensity: Float = 1.0f
    ): ApiResponse<Banners>
}
