/*
 * Declares the Retrofit API for payment methods, saved cards, payments, receipts and amount
 * reservation or capture. Every call is a POST whose full address comes in at call time through
 * @Url, so the endpoint is not fixed here and the caller chooses it. Each function is a suspend
 * call that returns a Sandwich ApiResponse, so callers branch on success or failure instead of
 * catching network exceptions.
 */
package com.melrivo.payment.network

import com.google.gson.annotations.SerializedName
import com.skydoves.sandwich.ApiResponse
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.models.AmountReservationRequest
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.CardManagementPeachUrlResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.CheckPaymentRequest
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.models.DonateAmount
import com.melrivo.payment.models.YPaymentIndirectCardManagementMethod
import com.melrivo.payment.models.InDirectUrlResponse
import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.models.PaymentReceipeRequest
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.ProductType
import com.melrivo.payment.models.PublishableKey
import com.melrivo.payment.models.RequestPaymentURL

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentService {

    /**
     * Both method lookups send the same ProductType body and get AvailablePaymentMethods back, so
     * only the URL passed in tells them apart.
     */
    @POST
    suspend fun fetchDefaultPaymentMethod(@Url url: String, @Body isBooking: ProductType): ApiResponse<AvailablePaymentMethods>

    @POST
    suspend fun fetchIndirectPaymentMethods(@Url url: String, @Body isBooking: ProductType): ApiResponse<AvailablePaymentMethods>

    @POST
    suspend fun addDirectPaymentCard(@Url url: String, @Body paymentMethod: YPaymentMethod): ApiResponse<AddCardMessage>

    @POST
    suspend fun fetchUrlIndirectPayment(@Url url: String, @Body request : RequestPaymentURL): ApiResponse<InDirectUrlResponse>

    @POST
    suspend fun addIndirectPaymentCard(@Url url: String, @Body paymentMethod: YPaymentIndirectCardManagementMethod): ApiResponse<AddCardMessage>

    @POST
    suspend fun deleteCard(@Url url: String, @Body paymentMethod: DeleteCardRequest): ApiResponse<DeleteCardMessage>

    /**
     * This POST sends no request body at all; the URL alone selects the card list.
     */
    @POST
    suspend fun fetchCardList(@Url url: String): ApiResponse<Cards>

    /**
     * Despite its name, EmptyRequest is not empty on the wire; it carries the default method
     * field.
     */
    @POST
    suspend fun getPeachUrlCardManagement(@Url url: String, @Body empty: EmptyRequest): ApiResponse<CardManagementPeachUrlResponse>


    /**
     * Like fetchCardList, this sends a POST with no body.
     */
    @POST
    suspend fun fetchPublishableKey(@Url url: String): ApiResponse<PublishableKey>

    /**
     * Sending, confirming, checking status and reserving an amount all decode into the same
     * PaymentResponse, so any of them can return fields such as scaUrl or clientSecretKey.
     */
    @POST
    suspend fun sendPaymentRequest(@Url url: String, @Body payment: Payment): ApiResponse<PaymentResponse>

    @POST
    suspend fun confirmPayement(@Url url: String, @Body confirmPaymentRequest: ConfirmPaymentRequest): ApiResponse<PaymentResponse>

    @POST
    suspend fun sendPaymentReceipe(@Url url: String, @Body paymentReceipeRequest: PaymentReceipeRequest): ApiResponse<BasicResponse>

    @POST
    suspend fun fetchPaymentStatus(@Url url: String, @Body checkPaymentRequest: CheckPaymentRequest): ApiResponse<PaymentResponse>

    @POST
    suspend fun fetchPDFLink(@Url url: String, @Body actionBody: ActionBody): ApiResponse<PDFLinkResponse>

    @POST
    suspend fun sendAmountReservationAmount(@Url url: String, @Body amountReservationRequest: AmountReservationRequest): ApiResponse<PaymentResponse>

    /**
     * Capture is the only payment call here that decodes into AmountCaptureResponse rather than
     * PaymentResponse.
     */
    @POST
    suspend fun captureAmount(@Url url: String, @Body donateAmount: DonateAmount): ApiResponse<AmountCaptureResponse>


    /**
     * Serializes to a JSON object whose "payement_method" key holds "PEACH" unless the caller
     * passes another value.
     */
    data class EmptyRequest(
            @SerializedName("payement_method")
            val paymentMethod: String = "PEACH"
    )
}
