/*
 * Parcelable latitude/longitude pair used by Geometry and SaveAddressRequest; both values default
 * to 0.0.
 */
package com.melrivo.account.address.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0
) : Parcelable
