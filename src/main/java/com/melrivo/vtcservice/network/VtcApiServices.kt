/*
 * Suspend Retrofit calls for reverse geocoding, place autocomplete, place details and checking
 * multi-stop availability at a pickup point. Each call returns Sandwich's ApiResponse.
 */
package com.melrivo.vtcservice.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.model.CheckMultiStopResponse
import com.melrivo.vtcservice.model.PlaceAddress
import com.melrivo.vtcservice.model.PlaceDetails
import com.melrivo.vtcservice.model.Predictions
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VtcApiServices {
    @GET("/public/api/v1/locations/geocode")
    suspend fun getPlaceAddress(@Query("location") location: String): ApiResponse<PlaceAddress>

    /**
     * Each map entry becomes one query parameter, so the caller decides which keys are sent.
     */
    @GET("/public/api/v1/locations/places_autocomplete")
    suspend fun searchPlace(@QueryMap queryParams: Map<String, String>): ApiResponse<Predictions>

    @GET("/public/api/v1/locations/place_details")
    suspend fun getPLaceDetails(@QueryMap queryParams: Map<String, String>): ApiResponse<PlaceDetails>

    /**
     * If either coordinate is null, Retrofit leaves that parameter out of the query string.
     */
    @GET("/public/api/v1/b2c/common/multistops/availability")
    suspend fun getMultiStopAvailability(@Query("pickupLat") pickupLat: Double?, @Query("pickupLng") pickupLng: Double?): ApiResponse<CheckMultiStopResponse>
}
