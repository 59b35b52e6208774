/*
 * Carries the same fields and JSON keys as CartDecRequest, but actionType defaults to "DELETE" and
 * the food entry is a CartDeleteItemDetailsRequest; every other field must be supplied.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDeleteRequest(
    @Json(name = "action_type")
    val actionType: String = "DELETE",
    @Json(name = "user_id")
    val userId : String,
    @Json(name = "cart_id")
    val cartId : String,
    @Json(name = "resto_id")
    val storeId : String,
    @Json(name = "lat")
    val lat : Double,
    @Json(name = "lng")
    val lng : Double,
    @Json(name = "food")
    val item: CartDeleteItemDetailsRequest,
    @Json(name = "for_someone_else")
    val forSomeoneElse : Boolean,
)
