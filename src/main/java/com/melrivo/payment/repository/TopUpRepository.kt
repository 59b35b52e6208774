/*
 * Wraps each TopUpService call for wallet top-ups, saved cards, payment methods, top-up status,
 * PDF links and emailed receipts in a cold Flow that sends one request per collection. Every
 * method follows the same path: call the service, emit the body on ApiResponse.Success, and turn
 * an HTTP error or a thrown exception into a YError passed to the caller's onError. Because of
 * flowOn(Dispatchers.IO), both the network call and the onError callback run on the IO dispatcher,
 * not on the collector's thread. Each returned flow emits at most one value and then completes,
 * including after reporting an error.
 */
package com.melrivo.payment.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.YError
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
import com.melrivo.payment.network.TopUpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state beyond the injected service, so its methods can be called in any order, and
 * collecting the same returned flow twice sends the request twice.
 */
internal class TopUpRepository(private val topUpService: TopUpService) {

    /**
     * Starts a top-up. A Success body with status true is emitted, and status false goes to
     * onError. A Success whose data is null neither emits nor calls onError, so the collector only
     * sees the flow complete empty.
     */
    fun sendTopUpRequest(
        url: String,
        topUpBody: TopUpBody,
        onError: (error: YError) -> Unit
    ): Flow<TopUpResponse> =
        flow {
            // The service returns an ApiResponse wrapper, so failures arrive as values checked
            // below rather than as thrown exceptions.
            val topUpResponse = topUpService.topUpRequest(url, topUpBody)
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data?.let {
                    if (it.status) {
                        emit(it)
                    }else{
                        // A response with status false reports an YError with no fields
                        // set, so no server message reaches the caller here. loadCards does pass
                        // the localized message instead.
                        onError(YError())
                    }

                }
            }

            // Failure.Error is an HTTP response outside the success range. Its status code, raw
            // error body and the text built by sandwich's message() extension are passed on so the
            // caller can show or parse them.
            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            // Failure.Exception covers a request that threw, for example a network or parsing
            // failure. No status code exists here, so only the exception and its message are set.
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike sendTopUpRequest, the status flag is not checked here. A Success body with status
     * false is still emitted, and the collector must inspect it itself.
     */
    fun confirmDirectTopUp(
        url: String,
        confirmDirectTopUpBody: ConfirmDirectTopUpBody,
        onError: (error: YError) -> Unit
    ): Flow<TopUpResponse> =
        flow {

            val topUpDirectResponse = topUpService.confirmDirectTopUp(
                url,
                confirmDirectTopUpBody
            )
            if (topUpDirectResponse is ApiResponse.Success) {
                topUpDirectResponse.data?.let {
                    emit(it)
                }
            }
            if (topUpDirectResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpDirectResponse.statusCode,
                        responseBody = topUpDirectResponse.errorBody,
                        message = topUpDirectResponse.message()
                    )
                )
            }
            if (topUpDirectResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpDirectResponse.exception,
                        message = topUpDirectResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Fetches the card list. When the body reports status false, its own message is localized and
     * forwarded, so the caller gets the server's reason. A null message gives a YError whose
     * message is null.
     */
    fun loadCards(
        url: String,
        onError: (error: YError) -> Unit
    ): Flow<Cards> =
        flow {
            val topUpResponse = topUpService.fetchCardList(url)
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data?.let {
                    if (it.status) {
                        emit(it)
                    } else {
                        onError(YError(message = it.message?.localize()))
                    }
                }
            }

            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Any Success with a non-null body is emitted as received. Checking its contents is left to
     * the collector.
     */
    fun loadActivatedPaymentMethods(
        url: String,
        walletBalanceCurrencyBody: WalletIndirectMethodsBody,
        onError: (error: YError) -> Unit
    ): Flow<AvailablePaymentMethods> =
        flow {
            val topUpResponse = topUpService.fetchIndirectPaymentMethods(
                url,
                walletBalanceCurrencyBody
            )
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data?.let { emit(it) }
            }
            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Emits the status body exactly as received. To check again, the flow must be collected again,
     * because each collection makes one request and then completes.
     */
    fun loadTopUpStatus(
        url: String,
        onError: (error: YError) -> Unit
    ): Flow<TopUpStatusResponse> =
        flow {
            val topUpResponse = topUpService.fetchTopUpStatus(
                url
            )
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data?.let { emit(it) }
            }
            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Requests a PDF link for the wallet action described by actionBody. Status true emits the
     * response, and status false reports the body's localized message, the same handling as
     * loadCards.
     */
    fun loadPDFLink(
        url: String,
        actionBody: WalletActionBody,
        onError: (error: YError) -> Unit
    ): Flow<PDFLinkResponse> =
        flow {
            val topUpResponse = topUpService.fetchWalletPDFLink(
                url,
                actionBody
            )
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data.let {
                    if (it.status) {
                        emit(it)
                    } else {
                        onError(YError(message = it.message?.localize()))
                    }
                }
            }
            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Packs email and actionId into a WalletReceipeRequest. A null actionId is passed through
     * unchanged. The result is handled like loadPDFLink: status true emits, and status false
     * forwards the localized message.
     */
    fun sendEmailForReceipt(
        url: String,
        email: String,
        actionId: String?,
        onError: (error: YError) -> Unit
    ): Flow<BasicResponse> =
        flow {
            val topUpResponse = topUpService.sendWalletReceipe(
                url,
                WalletReceipeRequest(email, actionId)
            )
            if (topUpResponse is ApiResponse.Success) {
                topUpResponse.data.let {
                    if (it.status) {
                        emit(it)
                    } else {
                        onError(YError(message = it.message?.localize()))
                    }
                }
            }
            // The three checks are separate ifs rather than a when, but at most one can match,
            // because Success, Failure.Error and Failure.Exception are distinct ApiResponse
            // subtypes.
            if (topUpResponse is ApiResponse.Failure.Error) {
                onError(
                    YError(
                        statusCode = topUpResponse.statusCode,
                        responseBody = topUpResponse.errorBody,
                        message = topUpResponse.message()
                    )
                )
            }
            if (topUpResponse is ApiResponse.Failure.Exception) {
                onError(
                    YError(
                        exception = topUpResponse.exception,
                        message = topUpResponse.message
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
}
