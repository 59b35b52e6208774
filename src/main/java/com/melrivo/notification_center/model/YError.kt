/*
 * Bundles a failure's status code, raw response body, exception and message, all optional and
 * defaulting to null.
 */
package com.melrivo.notification_center.model

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null
)
