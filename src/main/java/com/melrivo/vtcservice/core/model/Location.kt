/*
 * Latitude/longitude pair that can be passed through an Android Parcel by writing its two doubles
 * and reading them back in the same order, lat then lng.
 */
package com.melrivo.vtcservice.core.model

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val lat: Double,
    val lng: Double
) : Parcelable {
    /**
     * Gives a location at 0.0, 0.0 when no coordinates are supplied.
     */
    @Suppress("UNUSED")
    constructor() : this(0.0, 0.0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(lat)
            writeDouble(lng)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order, or lat and lng would come back swapped.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )
}
