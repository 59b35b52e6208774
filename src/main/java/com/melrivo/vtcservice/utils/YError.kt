/*
 * Bundles an optional status code, response body, throwable and message into one error value.
 */
package com.melrivo.vtcservice.utils

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null
)
