/*
 * Declares the Retrofit API for wallet top-ups, following the same pattern as PaymentService:
 * suspend POST calls to a URL given at call time, each wrapped in a Sandwich ApiResponse. The
 * calls cover method lookup, starting and confirming a top-up, checking its status, receipts and
 * PDF links.
 */
package com.melrivo.payment.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.ConfirmDirectTopUpBody
import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.models.TopUpBody
import com.melrivo.payment.models.TopUpResponse
import com.melrivo.payment.models.TopUpStatusResponse
import com.melrivo.payment.models.WalletActionBody
import com.melrivo.payment.models.WalletIndirectMethodsBody
import com.melrivo.payment.models.WalletReceipeRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TopUpService {

    @POST
    suspend fun fetchIndirectPaymentMethods(@Url url: String, @Body walletIndirectMethodsBody: WalletIndirectMethodsBody): ApiResponse<AvailablePaymentMethods>

    @POST
    suspend fun topUpRequest(@Url url: String, @Body request: TopUpBody): ApiResponse<TopUpResponse>

    /**
     * Status is fetched with a bodyless POST, so the URL must identify the top-up.
     */
    @POST
    suspend fun fetchTopUpStatus(@Url url: String): ApiResponse<TopUpStatusResponse>

    @POST
    suspend fun sendWalletReceipe(@Url url: String, @Body walletReceipeRequest: WalletReceipeRequest): ApiResponse<BasicResponse>

    @POST
    suspend fun fetchWalletPDFLink(@Url url: String, @Body actionBody: WalletActionBody): ApiResponse<PDFLinkResponse>

    /**
     * Confirming a direct top-up returns the same TopUpResponse type as starting one.
     */
    @POST
    suspend fun confirmDirectTopUp(@Url url: String, @Body confirmDirectTopUpBody: ConfirmDirectTopUpBody): ApiResponse<TopUpResponse>

    /**
     * Same signature as PaymentService.fetchCardList, with no request body.
     */
    @POST
    suspend fun fetchCardList(@Url url: String): ApiResponse<Cards>

}
