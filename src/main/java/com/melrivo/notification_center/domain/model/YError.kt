/*
 * Gathers optional failure details, each nullable and defaulting to null.
 */
package com.melrivo.notification_center.domain.model

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null,
)
