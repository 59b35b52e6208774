/*
 * Describes the driver profile attached to a trip history entry and writes it to a Parcel. The Car
 * and the optional Location are nested through their own parcel code. Fields are written and read
 * in one fixed order, so changing one side without the other shifts every later read.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.Location

data class TripHistoryDriverProfile (
    val id: String,
    val car: Car,
    val gender: String,
    val rating: Double,
    val driver: String,
    val fullName: String,
    val phone: String,
    val location: Location?,
    val driverUid: String,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Car.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.let { if (it.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The car's fields go inline into this same parcel, so Car.CREATOR must consume exactly
        // what Car writes, or driverUid and the fields after it misalign.
        car.writeToParcel(parcel, flags)
        parcel.writeString(gender)
        parcel.writeDouble(rating)
        parcel.writeString(driver)
        parcel.writeString(fullName)
        parcel.writeString(phone)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(driverUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripHistoryDriverProfile> {
        override fun createFromParcel(parcel: Parcel): TripHistoryDriverProfile {
            return TripHistoryDriverProfile(parcel)
        }

        override fun newArray(size: Int): Array<TripHistoryDriverProfile?> {
            return arrayOfNulls(size)
        }
    }
}
