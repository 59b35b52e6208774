/*
 * Declares the two Retrofit calls for coupons as suspend functions, each returning its outcome
 * wrapped in a Sandwich ApiResponse of a CouponDTO list rather than throwing.
 */
package com.melrivo.notification_center.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.notification_center.data.model.CouponDTO
import com.melrivo.notification_center.data.model.ValidationCouponListDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    /**
     * Retrofit leaves out a null query value, so lat and lng go unsent when they are null.
     */
    @GET("coupons/published")
    suspend fun fetchNotificationList(
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): ApiResponse<List<CouponDTO>>


    @POST("coupons/validate")
    suspend fun validateCoupons(@Body coupons: ValidationCouponListDTO): ApiResponse<List<CouponDTO>>

}
