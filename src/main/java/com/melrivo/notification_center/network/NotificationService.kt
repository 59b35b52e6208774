/*
 * Retrofit endpoints that fetch published coupons and validate a batch of coupons, each returning
 * a Sandwich ApiResponse around a list of CouponDTO.
 */
package com.melrivo.notification_center.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.notification_center.data.api.model.CouponDTO
import com.melrivo.notification_center.data.api.model.ValidationCouponListDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    /**
     * Both coordinates default to null, and Retrofit leaves a null query parameter out of the URL.
     */
    @GET("coupons/published")
    suspend fun fetchNotificationList(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null
    ): ApiResponse<List<CouponDTO>>

    @POST("coupons/validate")
    suspend fun validateCoupons(@Body coupons: ValidationCouponListDTO): ApiResponse<List<CouponDTO>>

}
