/*
 * Declares the top-up HTTP endpoints for Retrofit, each as a suspend function whose decoded reply
 * comes wrapped in Result. Transactions are created, either by an agent for a customer or
 * directly, then looked up by id for status or details, confirmed with a PIN, cancelled, or
 * assigned through the scan-transaction path. Both create calls default the Idempotency-Key header
 * to a fresh random UUID, so retries that rely on the default send a different key each time.
 */
package com.lantevex.yassirfinancialservices.data.topup.datasource

import com.lantevex.yassirfinancialservices.data.topup.dto.CancelTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionBody
import com.lantevex.yassirfinancialservices.data.topup.dto.ConfirmTransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.CreateTransactionRequest
import com.lantevex.yassirfinancialservices.data.topup.dto.CustomerInfoResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.CustomerTransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionDetailsResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionResponse
import com.lantevex.yassirfinancialservices.data.topup.dto.TransactionStatusResponse

import java.util.UUID

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TopUpService {


    /**
     * Sends the id as the transactionId query parameter. It differs from getTransactionStatus only
     * in its path and in the response type it decodes.
     */
    @GET("top-ups/transaction-details")
    suspend fun getTransactionDetails(
        @Query("transactionId") transactionId: String,
    ): Result<TransactionDetailsResponse>


    /* =========================
       CREATE CUSTOMER TRANSACTION
       POST /top-ups/agent/transaction
       ========================= */
    @POST("top-ups/agent/transaction")
    suspend fun createCustomerTransaction(
        @Body request: CreateTransactionRequest,
        @Header("Idempotency-Key") idempotencyKey: String = UUID.randomUUID().toString(),
    ): Result<CustomerTransactionResponse>

    /* =========================
       GET CUSTOMER INFORMATION
       GET /top-ups/customer-info
       ========================= */
    @GET("top-ups/customer-info")
    suspend fun getCustomerInfo(
        @Query("customerId") customerId: String,
    ): Result<CustomerInfoResponse>

    /* =========================
  GET TRANSACTION STATUS
  GET /top-ups/transaction
  ========================= */
    @GET("top-ups/transaction")
    suspend fun getTransactionStatus(
        @Query("transactionId") transactionId: String,
    ): Result<TransactionStatusResponse>

    /**
     * Carries the id in the JSON body under transaction_id rather than as a query parameter, and
     * yields Unit, so only success or failure comes back.
     */
    @PUT("top-ups/cancel")
    suspend fun cancelTransaction(
        @Body request: CancelTransactionRequest,
    ): Result<Unit>


    /**
     * Sends the PIN and id together in one body. The reply is decoded into
     * ConfirmTransactionResponse, which toTopUpTransaction maps to the domain model.
     */
    @PUT("top-ups/confirm")
    suspend fun confirmTransaction(
        @Body body: ConfirmTransactionBody,
    ): Result<ConfirmTransactionResponse>

    /* =========================
       CREATE TRANSACTION
       POST /top-ups/transaction
       ========================= */
    @POST("top-ups/transaction")
    suspend fun createTransaction(
        @Body request: CreateTransactionRequest,
        @Header("Idempotency-Key") idempotencyKey: String = UUID.randomUUID().toString(),
    ): Result<TransactionResponse>

    /**
     * Passes the id as a query parameter with no request body and, like cancel, returns only Unit.
     */
    @PUT("top-ups/scan-transaction")
    suspend fun assignTransaction(
        @Query("transactionId") transactionId: String,
    ): Result<Unit>

}
