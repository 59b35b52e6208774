/*
 * One Retrofit POST that sends a TripObject and returns nearby drivers as a Call, which the caller
 * must execute or enqueue.
 */
package com.melrivo.vtcservice.network

import com.melrivo.vtcservice.model.NearbyDrivers
import com.melrivo.vtcservice.model.TripObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MapService {

    @POST("/public/api/v1/b2c/rider/services/list-drivers-nearby")
    fun getListDriversNearby(@Body tripRequest: TripObject): Call<NearbyDrivers>
}
