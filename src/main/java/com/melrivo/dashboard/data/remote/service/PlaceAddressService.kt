/*
 * Requests a PlaceAddress for a location string from the geocode endpoint, sending the language as
 * the lang query parameter.
 */
package com.melrivo.dashboard.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.melrivo.dashboard.data.remote.model.PlaceAddress
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaceAddressService {
    @GET("/public/api/v1/locations/geocode")
    suspend fun getPlaceAddress(
        @Query("location") location: String,
        @Query("lang") language: String,
    ): ApiResponse<PlaceAddress>
}
