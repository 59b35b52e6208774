/*
 * Gson model of a trip's car: model, brand, plate and color, each possibly null.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityTripPayloadCarDTO constructor(
    @SerializedName("model") val model: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("plate") val plate: String?,
    @SerializedName("color") val color: String?,
)
