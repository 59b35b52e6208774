/*
 * Wraps each PaymentService endpoint in a cold Flow. Collecting the flow makes one call on
 * Dispatchers.IO and turns the ApiResponse into either one emitted value or one call to the
 * caller's error callback. Most methods follow the same split: a Success body with status true is
 * emitted, and a Success body with status false becomes a YError holding only the localized server
 * message. A Failure.Error becomes a YError with status code, error body and message, and a
 * Failure.Exception becomes a YError with the throwable and its message. Three lookups skip the
 * status check and emit any successful body. The repository keeps no state besides the service, so
 * calls are independent and can be made in any order.
 */
package com.melrivo.payment.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.YError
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
import com.melrivo.payment.models.InDirectUrlResponse
import com.melrivo.payment.models.YPaymentIndirectCardManagementMethod
import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.models.PaymentReceipeRequest
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.ProductType
import com.melrivo.payment.models.PublishableKey
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.network.PaymentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the injected service and caches nothing, so collecting the same returned flow twice
 * sends the request twice.
 */
internal class PaymentRepository constructor(
    private val paymentService: PaymentService,
) {

    /**
     * Nothing is sent until the returned flow is collected. On any failure the flow completes
     * without emitting, so the error reaches the caller only through onError; a collector using
     * first() would throw NoSuchElementException instead.
     */
    fun addDirectPaymentCard(
        url: String, yPaymentMethod: YPaymentMethod, onError: (YError) -> Unit,
    ): Flow<AddCardMessage> = flow {
        // onError is called inside the flow block, which flowOn moves to Dispatchers.IO, so the
        // callback runs on an IO thread rather than in the collector's context.
        when (val response = paymentService.addDirectPaymentCard(url, yPaymentMethod)) {
            is ApiResponse.Success -> if (response.data.status) {
                // This endpoint reads its failure text from messageDetails, not message. A body
                // with status false and null messageDetails gives a YError whose message is null.
                emit(response.data)
            } else onError(YError(message = response.data.messageDetails?.localize()))
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same handling as addDirectPaymentCard, but the card data is sent as a
     * YPaymentIndirectCardManagementMethod.
     */
    fun addIndirectPaymentCard(
        url: String, yPaymentIndirectCardManagementMethod: YPaymentIndirectCardManagementMethod,
        onError: (YError) -> Unit,
    ): Flow<AddCardMessage> = flow {
        when (val response =
            paymentService.addIndirectPaymentCard(url, yPaymentIndirectCardManagementMethod)) {
            is ApiResponse.Success -> if (response.data.status) {
                // As in the direct variant, the error text comes from messageDetails.
                emit(response.data)
            } else onError(
                YError(message = response.data.messageDetails?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the AmountCaptureResponse only when its status flag is true. For example, a 200 reply
     * whose body has status false and a message gives onError(YError(message = that message after
     * localize)), and the flow completes empty.
     */
    fun captureAmount(
        url: String,
        donateAmount: DonateAmount,
        onError: (YError) -> Unit,
    ): Flow<AmountCaptureResponse> = flow {
        when (val response = paymentService.captureAmount(url, donateAmount)) {
            is ApiResponse.Success -> if (response.data.status) {
                emit(response.data)
            } else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns a PaymentResponse and handles it the same way as loadPaymentStatus,
     * sendPaymentRequest and sendReservationAmount.
     */
    fun confirmPayement(
        url: String,
        confirmPaymentRequest: ConfirmPaymentRequest,
        onError: (YError) -> Unit,
    ): Flow<PaymentResponse> = flow {
        when (val response = paymentService.confirmPayement(url, confirmPaymentRequest)) {
            is ApiResponse.Success -> if (response.data.status) {
                emit(response.data)
            } else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * A DeleteCardMessage with status false is reported as an error, so the caller should treat
     * the card as deleted only once a value is emitted.
     */
    fun deleteCard(
        url: String, cardToDelete: DeleteCardRequest, onError: (YError) -> Unit,
    ): Flow<DeleteCardMessage> = flow {
        when (val response = paymentService.deleteCard(url, cardToDelete)) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data) else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the status-checked calls, any Success body is emitted as it is.
     */
    fun getPeachPaymentURLCardManagement(
        url: String, onError: (YError) -> Unit,
    ): Flow<CardManagementPeachUrlResponse> = flow {
        // A new PaymentService.EmptyRequest is built on every collection and sent with the url.
        when (val response = paymentService.getPeachUrlCardManagement(
            url, PaymentService.EmptyRequest()
        )) {
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * isBooking is wrapped in a ProductType before sending. The successful AvailablePaymentMethods
     * body is emitted without checking any status flag.
     */
    fun loadActivatedPaymentMethods(
        url: String, isBooking: Boolean, onError: (YError) -> Unit,
    ): Flow<AvailablePaymentMethods> = flow {
        when (val response =
            paymentService.fetchIndirectPaymentMethods(url, ProductType(isBooking))) {
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The card list is emitted only when its status is true. A false status gives a YError built
     * from the body's message.
     */
    fun loadCards(
        url: String, onError: (YError) -> Unit,
    ): Flow<Cards> = flow {
        when (val response = paymentService.fetchCardList(url)) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data) else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the same input as loadActivatedPaymentMethods, a ProductType built from isBooking, but
     * calls fetchDefaultPaymentMethod. Both emit AvailablePaymentMethods with no status check.
     */
    fun loadDefaultPaymentMethod(
        url: String, isBooking: Boolean, onError: (YError) -> Unit,
    ): Flow<AvailablePaymentMethods> = flow {
        when (val response =
            paymentService.fetchDefaultPaymentMethod(url, ProductType(isBooking))) {
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The PDF link is emitted only when the body's status is true. Otherwise its localized message
     * goes to onError.
     */
    fun loadPDFLink(
        url: String, actionBody: ActionBody, onError: (YError) -> Unit,
    ): Flow<PDFLinkResponse> = flow {
        when (val response = paymentService.fetchPDFLink(url, actionBody)) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data) else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the PaymentResponse only when status is true. A false status reaches onError as a
     * YError with no status code, which sets it apart from an HTTP-level Failure.Error.
     */
    fun loadPaymentStatus(
        url: String, checkPaymentRequest: CheckPaymentRequest, onError: (YError) -> Unit,
    ): Flow<PaymentResponse> = flow {
        when (val response = paymentService.fetchPaymentStatus(url, checkPaymentRequest)) {
            is ApiResponse.Success -> if (response.data.status) {
                emit(response.data)
            } else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The InDirectUrlResponse is emitted only on a true status. Request, transport and server-side
     * refusals all end in onError with an empty flow.
     */
    fun loadPaymentURL(
        url: String, requestPaymentURL: RequestPaymentURL, onError: (YError) -> Unit,
    ): Flow<InDirectUrlResponse> = flow {
        when (val response = paymentService.fetchUrlIndirectPayment(url, requestPaymentURL)) {
            is ApiResponse.Success -> if (response.data.status) {
                emit(response.data)
            } else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    fun loadPublishableKey(
        url: String, onError: (YError) -> Unit,
    ): Flow<PublishableKey> = flow {
        // Unlike the other methods, the Success body is null-checked here.
        when (val response = paymentService.fetchPublishableKey(url)) {
            is ApiResponse.Success -> response.data?.let {
                // When response.data is null, neither emit nor onError runs, so the flow completes
                // empty and no error is reported.
                if (it.status) {
                    emit(it)
                } else onError(
                    YError(message = it.message?.localize())
                )
            }
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * email and actionId are packed into a PaymentReceipeRequest for each collection. A null
     * actionId is passed into the request as it is.
     */
    fun sendEmailForReceipt(
        url: String, email: String, actionId: String?, onError: (YError) -> Unit,
    ): Flow<BasicResponse> = flow {
        // The BasicResponse is emitted only when its status is true. A false status gives a YError
        // built from its localized message.
        when (val response =
            paymentService.sendPaymentReceipe(url, PaymentReceipeRequest(email, actionId))) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data) else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The Payment is sent unchanged. A body with status false is routed to onError rather than
     * emitted, so an emitted value always has status true.
     */
    fun sendPaymentRequest(
        url: String, payment: Payment, onError: (YError) -> Unit,
    ): Flow<PaymentResponse> = flow {
        when (val response = paymentService.sendPaymentRequest(url, payment)) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data) else onError(
                YError(message = response.data.message?.localize())
            )
            is ApiResponse.Failure.Error -> onError(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> onError(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)

    /** A refused reservation (status false) goes to the error handler like a failed request. */
    fun sendReservationAmount(
        url: String, amountReservationRequest: AmountReservationRequest,
        sendReservationAmountErrorHandler: (YError) -> Unit,
    ): Flow<PaymentResponse> = flow {
        // Uses the same three-way handling as the other methods, with
        // sendReservationAmountErrorHandler as the callback. Its HTTP errors carry the status code
        // and error body.
        when (val response = paymentService.sendAmountReservationAmount(url, amountReservationRequest)) {
            is ApiResponse.Success -> if (response.data.status) emit(response.data)
            else sendReservationAmountErrorHandler(YError(message = response.data.message?.localize()))
            is ApiResponse.Failure.Error -> sendReservationAmountErrorHandler(
                YError(response.statusCode, response.errorBody, message = response.message())
            )
            is ApiResponse.Failure.Exception -> sendReservationAmountErrorHandler(
                YError(exception = response.exception, message = response.message)
            )
        }
    }.flowOn(Dispatchers.IO)
}
