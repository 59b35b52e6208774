/*
 * Holds a trip address as a list of coordinates, a type string and formatted text, and sends it
 * through a Parcel and back.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TripHistoryAddress (
    val coordinates: List<Double>,
    val type: String,
    val formattedAddress: String) : Parcelable {
    /**
     * Reads the list as a count followed by that many doubles, which matches writeToParcel. An
     * empty list writes only a zero count and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Double>().apply { repeat(times = parcel.readInt()){ add(parcel.readDouble()) } },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coordinates.size)
        coordinates.forEach { parcel.writeDouble(it) }
        parcel.writeString(type)
        parcel.writeString(formattedAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself is the Creator, so Android finds it under the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<TripHistoryAddress> {
        override fun createFromParcel(parcel: Parcel): TripHistoryAddress {
            return TripHistoryAddress(parcel)
        }

        override fun newArray(size: Int): Array<TripHistoryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
