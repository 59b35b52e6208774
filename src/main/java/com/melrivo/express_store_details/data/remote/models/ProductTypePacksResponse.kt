/*
 * Holds one type pack of a product as read from JSON, mapping _id, t_name, t_description, t_type
 * and typePacksOption. Only id is non-null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTypePacksResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "t_name") val name: String?,
    @Json(name = "t_description") val description: String?,
    @Json(name = "t_type") val type: String?,
    @Json(name = "typePacksOption") val options: List<ProductOptionResponse>?,
)
