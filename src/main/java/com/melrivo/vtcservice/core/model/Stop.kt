/*
 * A location plus its formatted address, parcelled by writing the Location's two doubles first and
 * the address string after them.
 */
package com.melrivo.vtcservice.core.model

import android.os.Parcel
import android.os.Parcelable

data class Stop(
    val location: Location,
    val formattedAddress: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Location writes into this same parcel, so the private constructor reads it back
            // through Location.CREATOR before reading the string.
            location.writeToParcel(this, flags)
            writeString(formattedAddress)
        }
    }

    companion object CREATOR : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop {
            return Stop(parcel)
        }

        override fun newArray(size: Int): Array<Stop?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null address string read from the parcel throws here.
     */
    private constructor(parcel: Parcel) : this(
        Location.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )
}
