/*
 * Describes a checkout delivery address: a nested coordinate object under loc plus seven required
 * text fields, with JSON keys set by the Json annotations, including fulladres for fullAddress.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDeliveryAddressRequest(
    @Json(name = "loc")
    val location: CheckoutDeliveryLocationRequest,

    @Json(name = "street")
    val street: String,

    @Json(name = "landmark")
    val landmark: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "fulladres")
    val fullAddress: String,

    @Json(name = "building")
    val building: String,

    @Json(name = "floor")
    val floor: String,

    @Json(name = "door")
    val door: String,
)
