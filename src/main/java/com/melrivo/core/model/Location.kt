package com.melrivo.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A point on the map, as the trip models carry it. Written lat then lng.
 */
data class Location(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location =
            Location(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
