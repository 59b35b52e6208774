/*
 * Pickup point whose coordinates and address are non-null. It uses the same JSON keys as
 * PickupDTO.
 */
package com.melrivo.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pickup(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("formatted_address")
    val formattedAddress: String
    ) : Parcelable
