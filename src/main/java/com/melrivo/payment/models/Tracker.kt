/*
 * Wraps a list of Status entries parsed by Gson, and parcels it as a count followed by each entry.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tracker(
    @SerializedName("status") val status: List<Status>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the creator knows how many entries to read, and an empty list
        // writes only 0.
        parcel.writeInt(status.size)
        status.forEach(fun Status.() {
            writeToParcel(parcel, flags)
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tracker> {
        override fun createFromParcel(parcel: Parcel): Tracker {
            // With no Parcel constructor, the list is rebuilt here, which relies on Status reading
            // back exactly what it wrote.
            val size = parcel.readInt()
            val status = mutableListOf<Status>().apply {
                for (i in 0 until size) {
                    add(Status.CREATOR.createFromParcel(parcel))
                }
            }
            return Tracker(status)
        }

        override fun newArray(size: Int): Array<Tracker?> {
            return arrayOfNulls(size)
        }
    }
}
