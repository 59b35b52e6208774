/*
 * Creates a Zendesk support request from a suspend call and reports the outcome as a Result.
 * createSupportTicket sets the identity, gets the request provider, then suspends in awaitRequest
 * until RequestCallback resumes it. SDK errors come back as exceptions built by toException, and
 * runCatching wraps them as a failed Result.
 */
package com.lantevex.yassirfinancialservices.data.support.datasource

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.zendesk.service.ErrorResponse
import java.io.IOException
import java.time.ZonedDateTime
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class ZendeskSupportDataSource(
    private val zendesk: Zendesk,
    private val support: Support
) {

    suspend fun createSupportTicket(
        identity: Identity,
        createRequest: CreateRequest
    ): Result<Request> = runCatching {
        zendesk.setIdentity(identity)

        // A null provider throws IllegalStateException, which runCatching turns into a failed
        // Result.
        val requestProvider: RequestProvider =
            checkNotNull(support.provider()) { "Support library not initialized" }.requestProvider()

        awaitRequest(requestProvider, createRequest)
    }

    private suspend fun awaitRequest(
        requestProvider: RequestProvider,
        createRequest: CreateRequest
    ): Request = suspendCoroutine { continuation ->
        requestProvider.createRequest(createRequest, RequestCallback(continuation, this))
    }


    /**
     * HTTP errors become ApiException.Response, with the status mapped through ApiErrorCode and
     * the body parsed as JSON. A body that isn't valid JSON gives an empty JSONObject. Any other
     * error becomes an IOException carrying the reason.
     */
    internal fun ErrorResponse.toException(): Throwable = if (isHttpError) {
        val code = ApiErrorCode.fromCode(status)
        val time = ZonedDateTime.now()
        val errorBody = runCatching { JSONObject(responseBody) }.getOrDefault(JSONObject())

        ApiException.Response(
            statusCode = code,
            errorMessage = reason,
            timestamp = time,
            additionalParams = errorBody
        )
    } else {
        IOException(reason)
    }
}
