/*
 * Location lookups for place details, geocoding of a location string and autocomplete search, each
 * returned as an ApiResponse.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.places.PlaceAddressDTO
import com.melrivo.vtcservice.data.network.model.places.PlaceDetailsDTO
import com.melrivo.vtcservice.data.network.model.places.PredictionsDTO
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PlacesService {

    @GET("public/api/v1/locations/place_details")
    suspend fun getPLaceDetails(
        @QueryMap
        queryParams: Map<String, String>,
    ): ApiResponse<PlaceDetailsDTO>

    @GET("public/api/v1/locations/geocode")
    suspend fun getPlaceAddress(
        @Query("location")
        location: String,
    ): ApiResponse<PlaceAddressDTO>

    @GET("public/api/v1/locations/places_autocomplete")
    suspend fun searchPlace(
        @QueryMap
        queryParams: Map<String, String>,
    ): ApiResponse<PredictionsDTO>

}
