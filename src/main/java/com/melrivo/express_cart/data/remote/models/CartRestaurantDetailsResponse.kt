/*
 * Holds a restaurant in the cart payload. Only the address is required; the _id, store_type and
 * phone keys may be missing or null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRestaurantDetailsResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "address") val address: CartRestaurantAddressResponse,
    @Json(name = "store_type") val storeType: String?,
    @Json(name = "phone") val phone: CartRestaurantPhoneResponse?,
)
