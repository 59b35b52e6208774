/*
 * Carries a product id, written to JSON as food_id, and an integer quantity, both non-null.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CartOfferDetailsRequest(
    @Json(name = "food_id")
    val productId: String,
    @Json(name = "quantity")
    val quantity: Int,
) {
}
