/*
 * Retrofit endpoints for the user's balance: a bodiless POST and a GET, both decoded into
 * BalanceDTO.
 */
package com.melrivo.home.data.remote

import com.melrivo.home.data.remote.model.BalanceDTO
import retrofit2.http.GET
import retrofit2.http.POST

interface BalanceService {

    @POST("proxy/wallet/balances/ext/current")
    suspend fun getUserBalance(): BalanceDTO

    @GET("api/wallet/v2/balance")
    suspend fun getUserBalanceWalletV2(): BalanceDTO
}
