/*
 * Declares a Retrofit endpoint that POSTs with a JSON content type, no request body and no
 * parameters.
 */
package com.melrivo.wallet.backend.data.server.services

import com.melrivo.wallet.data.SaveAccountResponse
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Returning Response lets callers inspect non-2xx status codes instead of catching exceptions.
 */
interface ApiInterface {

    /**
     * External save of the user's wallet account.
     */
    @Headers("Content-Type: application/json")
    @POST("public/api/v1/wallet/v2/accounts/ext/save")
    suspend fun saveAccountPinWallet(): Response<SaveAccountResponse>
}
