/*
 * Retrofit interface of suspend GET calls for mobility and express activity history and for active
 * services at a coordinate. The two history paths each appear twice, with different return styles.
 * getRideByStatus and getOrderByStatus return the parsed body directly, so a failed call surfaces
 * to the caller as a thrown exception. The other three wrap the body in ApiResponse, which the
 * caller inspects instead.
 */
package com.melrivo.activity.data.remote

import com.skydoves.sandwich.ApiResponse
import com.melrivo.activity.data.model.ActiveServiceResponse
import com.melrivo.activity.data.model.ExpressActivitiesResponse
import com.melrivo.activity.data.model.RideActivitiesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivityApiService {

    @GET("/api/activity-history/mobility")
    suspend fun getRideByStatus(
        @Query("status") status: String,
        @Query("page") page: Int,
    ): RideActivitiesResponse

    /**
     * Same path as getRideByStatus; defaults let callers omit status and page, requesting page 1
     * of "scheduled".
     */
    @GET("/api/activity-history/mobility")
    suspend fun getScheduleRides(
        @Query("status") status: String = "scheduled",
        @Query("page") page: Int = 1,
    ): ApiResponse<RideActivitiesResponse>

    @GET("/api/activity-history/express")
    suspend fun getOrderByStatus(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("filter") filter: String,
    ): ExpressActivitiesResponse


    /**
     * Only status and page have defaults ("ongoing", page 1); filter must always be supplied.
     */
    @GET("/api/activity-history/express")
    suspend fun getScheduleOrders(
        @Query("status") status: String = "ongoing",
        @Query("page") page: Int = 1,
        @Query("filter") filter: String,
    ): ApiResponse<ExpressActivitiesResponse>


    @GET("/api/configuration/activity-active-services")
    suspend fun getActiveServices(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): ApiResponse<ActiveServiceResponse>


}
