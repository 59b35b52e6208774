/*
 * Describes the JSON body for a cart request that subtracts an item: user, cart, resto and
 * location, the food entry and a someone-else flag.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * actionType is the only property with a default, "SUBTRACT", so incoming JSON may leave out
 * action_type.
 */
@JsonClass(generateAdapter = true)
data class CartDecRequest (
    @Json(name = "action_type")
    val actionType: String="SUBTRACT",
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
    val item: CartDecItemDetailsRequest,
    @Json(name = "for_someone_else")
    val forSomeoneElse : Boolean,
)
