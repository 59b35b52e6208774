/*
 * Declares Retrofit suspend endpoints that fetch a page of transactions or a single one by id.
 */
package com.lantevex.yassirfinancialservices.data.transactions.datasource

import com.lantevex.yassirfinancialservices.data.transactions.dto.TransactionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsService {
    /**
     * Sent as transactions?limit=20&offset=40 for limit 20 and offset 40.
     */
    @GET("transactions")
    suspend fun getTransactions(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Result<List<TransactionResponse>>

    @GET("transactions/{id}")
    suspend fun getTransaction(
        @Path("id") id: String
    ): Result<TransactionResponse>
}
