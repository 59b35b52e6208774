/*
 * Request body carrying one required product identifier, sent under the JSON key "food_id".
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ProductConfigurationOptionsRequest(
    @Json(name = "food_id")
    val productId: String,
)
