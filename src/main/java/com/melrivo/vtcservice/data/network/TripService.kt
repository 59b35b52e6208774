/*
 * Rider trip calls: fetching the active trip and requesting a new one, each in a B2C and a B2X
 * variant that share request and response types, plus starting, stopping and checking trip sharing
 * for a given trip id.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.ActiveTripResponse
import com.melrivo.vtcservice.data.network.model.TripSharingDTO
import com.melrivo.vtcservice.data.network.model.tripRequest.TripRequestDto
import com.melrivo.vtcservice.data.network.model.tripRequest.RequestTripResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TripService {

    /**
     * Both active-trip calls take no arguments and return ActiveTripResponse. They differ only in
     * path, so the caller decides which variant to use.
     */
    @GET("public/api/v1/b2c/rider/trips/v3-b2x/active-trip")
    suspend fun getActiveB2BTrip(): ApiResponse<ActiveTripResponse>

    @GET("public/api/v1/b2c/rider/trips/v3/active-trip")
    suspend fun getActiveB2CTrip(): ApiResponse<ActiveTripResponse>

    @POST("public/api/v1/b2c/rider/services/v3/request")
    suspend fun requestB2CTrip(@Body requestParams: TripRequestDto): ApiResponse<RequestTripResponse>

    @POST("public/api/v1/b2c/rider/services/v3-b2x/request")
    suspend fun requestB2BTrip(@Body requestParams: TripRequestDto): ApiResponse<RequestTripResponse>

    /**
     * All three sharing calls put the trip id in the path and return TripSharingDTO, so start,
     * stop and status results can share one handling path.
     */
    @POST("public/api/v1/b2c/rider/trips/{tripID}/share/start")
    suspend fun tripShare(@Path("tripID") tripID: String,): ApiResponse<TripSharingDTO>

    @POST("public/api/v1/b2c/rider/trips/{tripID}/share/stop")
    suspend fun stopTripSharing(@Path("tripID") tripID: String,): ApiResponse<TripSharingDTO>

    @GET("public/api/v1/b2c/rider/trips/{tripID}/sharing-status")
    suspend fun tripShareStatus(@Path("tripID") tripID: String,): ApiResponse<TripSharingDTO>
}
