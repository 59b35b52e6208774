/*
 * Declares the Retrofit endpoints for coupons and active services as suspend calls that return a
 * sandwich ApiResponse. Location is sent as optional lat and lng query parameters, and Retrofit
 * leaves out query parameters whose value is null.
 */
package com.melrivo.notification_center.superapp.data.remote

import com.skydoves.sandwich.ApiResponse
import com.melrivo.notification_center.superapp.data.remote.model.RemoteActiveServicesResponse
import com.melrivo.notification_center.superapp.data.remote.model.RemotePromoRequest
import com.melrivo.notification_center.superapp.data.remote.model.RemotePromotionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromotionsApiService {
    /**
     * When callers pass no filter, the list request sends "all".
     */
    @GET("api/coupons")
    suspend fun fetchPromotions(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
        @Query("filter") filter: String = "all"
    ): ApiResponse<RemotePromotionsResponse>

    /**
     * Validation posts a request body to the same path that the GET list request reads.
     */
    @POST("api/coupons")
    suspend fun validateCoupons(@Body promos: RemotePromoRequest): ApiResponse<RemotePromotionsResponse>

    @GET("api/configuration/active-services")
    suspend fun fetchActiveServices(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): ApiResponse<RemoteActiveServicesResponse>
}
