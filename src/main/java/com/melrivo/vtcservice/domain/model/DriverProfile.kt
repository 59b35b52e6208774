/*
 * Holds rider and driver IDs, name, rating, phone, picture and a nested Car, and implements
 * Parcelable by hand. Values are written and read in constructor order: strings via writeString,
 * the rating as a raw float and the car as a nested parcelable.
 */
package com.melrivo.vtcservice.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.domain.Car

data class DriverProfile(
    val riderID: String,
    val fullName: String,
    val rating: Float,
    val phone: String,
    val car: Car,
    val driverID: String,
    val driverPicture: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DriverProfile> {
        override fun createFromParcel(parcel: Parcel): DriverProfile {
            // A null string or a missing Car makes the matching !! throw during unparceling.
            return DriverProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readParcelable<Car>(DriverProfile::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverProfile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(riderID)
        out.writeString(fullName)
        // The float sits between strings, so readFloat must stay at this same position.
        out.writeFloat(rating)
        out.writeString(phone)
        // writeParcelable records the Car's class name before its data, and readParcelable uses
        // that name to find the creator.
        out.writeParcelable(car, flags)
        out.writeString(driverID)
        out.writeString(driverPicture)
    }
}
