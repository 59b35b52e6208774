/*
 * Retrofit endpoints for a paged trip list, filtered by status and by whether trips are booked,
 * and for the invoicing of one trip whose ID goes in the URL path.
 */
package com.melrivo.vtcservice.network

import com.melrivo.vtcservice.model.Invoicing
import com.melrivo.vtcservice.model.TripHistory

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TripHistoryServices {
    /**
     * The leading slash resolves against the host root, so any path in the base URL is dropped.
     */
    @GET("/public/api/v1/trips/")
    fun getTripHistory(
        @Query("limit") limit : Int,
        @Query("status") status: String,
        @Query("page") page : Int,
        @Query("is_booked") isBooked: Boolean
    ): Call<TripHistory>

    @GET("/public/api/v1/trips/{tripID}/invoicing")
    fun requestTripDetails(
        @Path("tripID") tripID: String
    ): Call<Invoicing>
}
