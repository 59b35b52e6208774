/*
 * Bundles an optional sandwich StatusCode, OkHttp ResponseBody, Throwable and message, each
 * defaulting to null so callers set only the parts they have.
 */
package com.melrivo.assistance.model

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null,
)
