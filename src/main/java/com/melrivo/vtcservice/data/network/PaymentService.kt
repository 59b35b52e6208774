/*
 * Payment endpoints under the epay path. getTips posts no body and declares ApiResponse<Any>, so
 * its body is untyped. lockPaymentMethod posts a TripPaymentMethod and returns a
 * PMUpdatedResponse.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.PMUpdatedResponse
import com.melrivo.vtcservice.data.network.model.TripPaymentMethod
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentService {

    @POST("public/api/v1/epay/payment/tips/config")
    suspend fun getTips(): ApiResponse<Any>

    @POST("public/api/v1/epay/payment/pm/lock")
    suspend fun lockPaymentMethod(
        @Body requestParams: TripPaymentMethod,
    ): ApiResponse<PMUpdatedResponse>
}
