/*
 * Retrofit endpoints for one-time codes: the request call sends no body, and the check call posts
 * the entered PinInput. Both return untyped replies.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.data.server.entities.PinInput
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpApiServices {

    @POST("public/api/v1/wallet/v2/accounts/ext/otp/request")
    suspend fun requestPinCode(
    ): Any

    @POST("public/api/v1/wallet/v2/accounts/ext/otp/check")
    suspend fun checkCodePin(
        @Body pin: PinInput
    ): Any

}
