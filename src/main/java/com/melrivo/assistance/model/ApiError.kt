/*
 * Carries the details of one failed request: an optional status code, raw response body, thrown
 * exception and message, all defaulting to null.
 */
package com.melrivo.assistance.model

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class ApiError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null,
) {
    override fun toString(): String {
        return "YError(statusCode=$statusCode, responseBody=$responseBody, exception=$exception, message=$message)"
    }
}
