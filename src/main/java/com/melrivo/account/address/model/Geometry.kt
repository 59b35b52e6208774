/*
 * Gson model that pairs a place's point location with its viewport.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("location")
    var location: Location,
    @SerializedName("viewport")
    val viewport: Viewport
)
