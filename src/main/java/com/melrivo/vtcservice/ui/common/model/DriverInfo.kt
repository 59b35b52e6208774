/*
 * Holds a driver's name, picture reference, rating and fallback avatar resource, and implements
 * Parcelable by hand so instances can be passed through a Parcel.
 */
package com.melrivo.vtcservice.ui.common.model

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.DrawableIds

data class DriverInfo(
    val name: String = "",
    val driverPicture: String = "",
    val driverRating: Float = 0f,
    val defaultAvatar: Int = DrawableIds.avatar
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the wire format, so createFromParcel must read the same four
        // fields in the same sequence.
        parcel.writeString(name)
        parcel.writeString(driverPicture)
        parcel.writeFloat(driverRating)
        parcel.writeInt(defaultAvatar)
    }

    companion object CREATOR: Parcelable.Creator<DriverInfo> {

        override fun createFromParcel(parcel: Parcel): DriverInfo {
            // The non-null assertions hold because writeToParcel always writes the two non-null
            // String properties.
            return DriverInfo(parcel.readString()!!, parcel.readString()!!, parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
