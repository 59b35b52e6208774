/*
 * Holds a required status flag plus data and errors objects, either of which may be null in the
 * decoded reply.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class CartResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "data")
    val data: CartDataResponse?,
    @Json(name = "errors")
    val errors: CartErrors?,
)
