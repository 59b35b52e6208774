/*
 * DriverArrivalInfo holds two float estimates and two strings and makes them Parcelable, and
 * DriverArrivalInfoCreator rebuilds it by reading two floats and then two strings, matching the
 * write order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class DriverArrivalInfo(
    val estimatedDistance: Float,
    val estimatedTime: Float,
    val polyline: String,
    val estimatedArrivalTime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Floats go first and strings after, and the reader relies on this exact sequence.
        parcel.writeFloat(estimatedDistance)
        parcel.writeFloat(estimatedTime)
        parcel.writeString(polyline)
        parcel.writeString(estimatedArrivalTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverArrivalInfo> = DriverArrivalInfoCreator()
    }
}

class DriverArrivalInfoCreator : Parcelable.Creator<DriverArrivalInfo> {
    override fun createFromParcel(parcel: Parcel): DriverArrivalInfo {
        // A null string in the parcel makes !! throw rather than produce an instance.
        return DriverArrivalInfo(
            estimatedDistance = parcel.readFloat(),
            estimatedTime = parcel.readFloat(),
            polyline = parcel.readString()!!,
            estimatedArrivalTime = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<DriverArrivalInfo?> {
        return arrayOfNulls(size)
    }
}
