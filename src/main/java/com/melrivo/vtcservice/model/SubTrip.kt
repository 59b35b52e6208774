/*
 * Holds one trip leg's cost, ETA, distance, pickup and destination, filled from JSON by Gson
 * through the serialized names. It can also be passed between Android components as a Parcelable.
 * The parcel constructor must read fields in the order writeToParcel writes them, and CREATOR lets
 * the platform rebuild instances.
 */
package com.melrivo.vtcservice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Destination
import com.melrivo.core.model.Pickup

data class SubTrip(
    @SerializedName("cost")
    val cost: Float,
    @SerializedName("eta")
    val eta: Long,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("pickup")
    val pickup: Pickup,
    @SerializedName("destination")
    val destination: Destination,
) : Parcelable {
    /**
     * Reads float, long, float, pickup, destination in exactly writeToParcel's order; reordering
     * either side alone misreads the parcel. The !! throws if a null location is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readParcelable(SubTrip::class.java.classLoader)!!,
        parcel.readParcelable(SubTrip::class.java.classLoader)!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(cost)
        parcel.writeLong(eta)
        parcel.writeFloat(distance)
        parcel.writeParcelable(pickup, flags)
        parcel.writeParcelable(destination, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelables through a static field named CREATOR, which naming the
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<SubTrip> {
        override fun createFromParcel(parcel: Parcel): SubTrip {
            return SubTrip(parcel)
        }

        override fun newArray(size: Int): Array<SubTrip?> {
            return arrayOfNulls(size)
        }
    }

}
