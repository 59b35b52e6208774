/*
 * Holds a cuisine's id and name, both required non-null strings read from "_id" and "name".
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseMainCuisine(
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String
)
