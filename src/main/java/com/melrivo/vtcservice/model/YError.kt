/*
 * Bundles what is known about a failed call; each field may stay null.
 */
package com.melrivo.vtcservice.model

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null


)
