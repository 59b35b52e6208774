/*
 * Declares the Retrofit endpoints that create a P2P transaction and then confirm it. Both are
 * suspend calls that return a Result wrapping the response DTO.
 */
package com.lantevex.yassirfinancialservices.data.p2p.datasource

import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionBody
import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionResponse
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionRequest
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import java.util.UUID

interface P2PService {

    /**
     * Unless the caller supplies one, the default idempotency key is a new random UUID on every
     * call. A retry therefore only counts as the same request if it reuses an explicit key.
     */
    @POST("p2p/transaction")
    suspend fun createTransaction(
        @Body request: CreateP2PTransactionRequest,
        @Header("Idempotency-Key") idempotencyKey: String = UUID.randomUUID().toString(),
    ): Result<CreateP2PTransactionResponse>

    /**
     * Confirmation uses PUT and sends no idempotency header.
     */
    @PUT("p2p/confirm")
    suspend fun confirmTransaction(
        @Body body: ConfirmP2PTransactionBody,
    ): Result<ConfirmP2PTransactionResponse>
}
