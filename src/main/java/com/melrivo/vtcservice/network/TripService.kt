/*
 * Retrofit endpoints for a rider's trip flow: icon resources, estimates, requesting a trip, the
 * active trip, rating, nearest-driver pickup time, tips and locking a payment method. The suspend
 * calls return Sandwich's ApiResponse, which holds success or failure as a value. The other calls
 * return a Call, which the caller must execute or enqueue and whose errors it must handle.
 */
package com.melrivo.vtcservice.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.EstimatePickupTimeBody
import com.melrivo.vtcservice.model.NearestDriverDataDTO
import com.melrivo.vtcservice.model.PMUpdatedResponse
import com.melrivo.vtcservice.model.RatingRequest
import com.melrivo.vtcservice.model.TipsResponse
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.model.TripObject
import com.melrivo.vtcservice.model.TripPaymentMethod
import com.melrivo.vtcservice.model.TripResponse
import com.melrivo.vtcservice.model.VtcResources
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripService {

    /**
     * location is nullable, and Retrofit leaves a null query value out of the URL.
     */
    @GET("/public/api/v1/b2c/rider/services/icons")
    fun getVtcAppResources(
        @Query("pixel_density") pixelDensity: Float,
        @Query("location") location: String?
    ): Call<VtcResources>

    @POST("/public/api/v1/b2c/rider/services/v3/estimate/")
    suspend fun getTripEstimation(@Body tripObject: TripObject): ApiResponse<TripEstimation>

    @POST("/public/api/v1/b2c/rider/services/v3/request")
    fun requestTrip(@Body tripRequest: TripObject): Call<TripResponse>

    @GET("/public/api/v1/b2c/rider/trips/v3/active-trip")
    fun getActiveTrip(): Call<ActiveTripResponse>

    /**
     * tripID fills the path segment, and Retrofit URL-encodes it by default. The result is a
     * BasicResponse.
     */
    @POST("/public/api/v1/trips/{tripID}/review")
    fun rateDriver(
        @Path("tripID") tripID: String,
        @Body rating: RatingRequest
    ): Call<BasicResponse>

    /**
     * A suspend call, unlike its Call-based neighbours, so it must run inside a coroutine.
     */
    @POST("/public/api/v1/b2c/rider/services/nearest-driver")
    suspend fun estimatedNearestDriverTime(@Body estimatePickupTimeBody: EstimatePickupTimeBody): ApiResponse<NearestDriverDataDTO>

    @POST("/public/api/v1/epay/payment/tips/config")
    fun getTips(): Call<TipsResponse>

    @POST("/public/api/v1/epay/payment/pm/lock")
    fun updatePaymentethod(@Body tripPaymentMethod: TripPaymentMethod): Call<PMUpdatedResponse>


}
