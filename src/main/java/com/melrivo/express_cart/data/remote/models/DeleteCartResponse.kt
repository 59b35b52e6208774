/*
 * Reply to a cart deletion: a required status flag plus optional CartErrors.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCartResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "errors")
    val errors: CartErrors?,
)
