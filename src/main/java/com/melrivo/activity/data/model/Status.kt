/*
 * Pairs a localised name with a status parsed into TripStatus.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("name") val name: LocalisedString?,
    @SerializedName("status") val status: TripStatus?
)
