/*
 * Defines the closed set of API failures: an error response with status, message, timestamp and
 * extra JSON fields; a body-parsing failure carrying only a status; a wrapped connection
 * throwable; and no internet.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.ZonedDateTime
import org.json.JSONObject

sealed class ApiException : Exception() {
    data class Response(
        val statusCode: ApiErrorCode,
        val errorMessage: String,
        val timestamp: ZonedDateTime,
        val additionalParams: JSONObject,
    ) : ApiException()

    data class BodyParsing(val statusCode: ApiErrorCode) : ApiException()

    /**
     * Wraps any throwable that isn't already an [ApiException].
     */
    data class ServerConnection(val throwable: Throwable) : ApiException()

    data object NoInternet : ApiException()
}
