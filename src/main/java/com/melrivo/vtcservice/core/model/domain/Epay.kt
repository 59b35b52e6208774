/*
 * Carries an optional TripHistoryStatus and three strings, and copies them through an Android
 * Parcel. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Epay(val status: TripHistoryStatus?, val method: String, val orderId: String, val type: String): Parcelable {
    companion object CREATOR: Parcelable.Creator<Epay> {
        override fun createFromParcel(parcel: Parcel): Epay = Epay(parcel)
        override fun newArray(size: Int): Array<Epay?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 flag comes before the status, and the constructor checks that flag before
        // calling TripHistoryStatus.CREATOR, so a null status comes back as null.
        if (status != null) {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(method)
        parcel.writeString(orderId)
        parcel.writeString(type)
    }

    private constructor(source: Parcel) : this(
            if (source.readInt() != 0) TripHistoryStatus.CREATOR.createFromParcel(source) else null,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )
}
