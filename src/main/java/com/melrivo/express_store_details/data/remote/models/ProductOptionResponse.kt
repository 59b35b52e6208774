/*
 * Option entry for a product, keyed by a required _id, with an optional name, price and
 * visibility.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOptionResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "price")
    val price: Float?,
    @Json(name = "visibility")
    val visibility: Int?
)
