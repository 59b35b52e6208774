/*
 * Stores a latitude and longitude that Gson reads from the lat and lng keys and that travel in a
 * Parcel as two doubles.
 */
package com.melrivo.account.address.model.superapp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both coordinates default to 0.0, so JSON that lacks either key yields 0.0 for it.
 */
data class UserLocation(
    @SerializedName("lat") val lat: Double = 0.0, // Latitude
    @SerializedName("lng") val lng: Double = 0.0  // Longitude
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        /**
         * Reads lat, then lng, matching the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): UserLocation {
            return UserLocation(
                parcel.readDouble(), // lat
                parcel.readDouble()  // lng
            )
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * There is no null marker, so every parcel holds exactly two doubles.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)  // lat
        out.writeDouble(lng)  // lng
    }
}
