/*
 * Pairs a service type id with an optional localized label and optional Estimations. Both nullable
 * fields are written behind presence flags, so the Parcel constructor knows whether to call each
 * nested Creator.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TripHistoryServiceType (
    val id: String,
    val label: LocalizedString?,
    val estimations: Estimations?,
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.let { if (it.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel) },
        parcel.let { if (it.readInt() == 0) null else Estimations.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        if (estimations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            estimations.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripHistoryServiceType> {
        override fun createFromParcel(parcel: Parcel): TripHistoryServiceType {
            return TripHistoryServiceType(parcel)
        }

        override fun newArray(size: Int): Array<TripHistoryServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
