/*
 * Retrofit endpoints for the activity feed: a POST sends a Country2 body and gets a
 * TransactionsResponse back, and a bodiless PUT marks every activity read and returns an untyped
 * reply.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.data.server.entities.TransactionsResponse
import com.melrivo.wallet.domain.entities.Country2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface ActivitiesApiServices {

    @POST("public/api/v1/wallet/v2/activities/ext/all")
    suspend fun GetAccountTransactions(
        @Body country: Country2,
    ): TransactionsResponse

    @PUT("public/api/v1/wallet/v2/activities/ext/all/read")
    suspend fun SetTransactionsRead(
    ): Any

}
