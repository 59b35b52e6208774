/*
 * Holds a destination point with coordinates, optional location details and a formatted address,
 * mapped to JSON keys by Gson and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order, since a Parcel has no field
 * names.
 */
package com.melrivo.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**  A model for Destination
 * @param latitude destintion latitude
 * @param longitude destination longitude
 * @param formattedAddress destination address formatted
 * @param location location details object
 * @see[Location]
 *  */

data class Destination(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("formatted_address")
    val formattedAddress: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // presence flag, then the location itself
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(formattedAddress)
    }

    companion object CREATOR : Parcelable.Creator<Destination> {
        /**
         * Arguments are read in the order they were written: latitude, longitude, presence flag,
         * optional Location, then address. The !! relies on formattedAddress never being written
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): Destination {
            return Destination(
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
