/*
 * Posts a guest-ride check and returns the body type directly, not an ApiResponse, so HTTP errors
 * arrive as thrown exceptions.
 */
package com.melrivo.vtcservice.data.network

import com.melrivo.vtcservice.data.network.model.CheckGuestRideRequest
import com.melrivo.vtcservice.data.network.model.CheckGuestRideResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestRideService {
    @POST("public/api/v1/rider/check-guest-ride")
    suspend fun checkGuestRider(@Body request: CheckGuestRideRequest): CheckGuestRideResponse
}
