/*
 * Gson model of delivery details; every field may be null, and the arrival ETA is a Float while
 * the preparation ETA is an Int.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityDeliveryPayloadDTO constructor(
    @SerializedName("arrivalEta") val arrivalEta: Float?,
    @SerializedName("preparationEta") val preparationEta: Int?,
    @SerializedName("driverPhone") val driverPhone: String?,
    @SerializedName("restaurant") val restaurant: ActivityDeliveryPayloadRestaurantDTO?,
)
