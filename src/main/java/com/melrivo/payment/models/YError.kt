/*
 * Gathers optional failure details, namely a Sandwich status code, an OkHttp response body, an
 * exception and a message, each null by default.
 */
package com.melrivo.payment.models

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null
)
