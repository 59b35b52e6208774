/*
 * Gson model of trip details; unlike delivery payloads, arrivalEta is an Int here, and any field
 * may be null.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityTripPayloadDTO constructor(
    @SerializedName("arrivalEta") val arrivalEta: Int?,
    @SerializedName("driverPhone") val driverPhone: String?,
    @SerializedName("car") val car: ActivityTripPayloadCarDTO?,
    @SerializedName("destination") val destination: String?,
)
