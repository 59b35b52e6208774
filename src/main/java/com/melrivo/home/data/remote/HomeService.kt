/*
 * Retrofit endpoints for home-screen data: nearest dark store, component configuration and
 * activity; only getActivity returns its DTO unwrapped by Sandwich ApiResponse.
 */
package com.melrivo.home.data.remote

import com.skydoves.sandwich.ApiResponse
import com.melrivo.home.data.remote.model.ActivityDTO
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.data.remote.model.NearestDarkStoreDto
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeService {

    /**
     * Retrofit omits null query values, so missing coordinates send no lat or lng.
     */
    @GET("delivery/nearest-darkstore")
    suspend fun fetchNearestDarkStore(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
    ): ApiResponse<NearestDarkStoreDto>

    @GET("configuration")
    suspend fun fetchHomeScreenConfig(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("pixel_density") pixelDensity: Float
    ): com.skydoves.sandwich.ApiResponse<List<ComponentDTO>>

    @GET("activity")
    suspend fun getActivity(): ActivityDTO

    @GET
    suspend fun fetchHomeScreenConfigWithIp(
        @Url url: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("pixel_density") pixelDensity: Float
    ): ApiResponse<List<ComponentDTO>>
}
