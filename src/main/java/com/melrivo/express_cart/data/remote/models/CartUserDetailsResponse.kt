/*
 * Holds a cart user's details read from the JSON keys _id, email, last_name and username. All four
 * are required, non-null strings.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartUserDetailsResponse(
    @Json(name = "_id")
    val userId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "last_name")
    val lastname: String,
    @Json(name = "username")
    val fullName: String
)
