/*
 * Posts PaymentSettings as JSON to top up a balance. The path and signature match topUp in
 * BalancesApiServices.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.domain.entities.PaymentSettings
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TopUpApiServices {

    @POST("public/api/v1/wallet/v2/balances/ext/topup")
    @Headers("Content-Type: application/json")
    suspend fun topUp(
        @Body voucherParam: PaymentSettings,
    ): Any

}
