package com.melrivo.payment.models

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

/**
 * A failed call as the repositories report it: the HTTP status and error body of an error
 * response, or the exception of a call that got no response, and the message to show.
 */
data class ApiErrorResult(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val message: String? = null,
    val exception: Throwable? = null
)
