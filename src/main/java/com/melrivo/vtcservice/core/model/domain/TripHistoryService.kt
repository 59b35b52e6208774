/*
 * Models a trip's service: an id, an optional localized label and description, and a list of
 * sub-icons. It writes these to a Parcel and reads them back. Each optional field is prefixed by a
 * presence flag and the list by its size, so the constructor can rebuild the fields in the order
 * they were written.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TripHistoryService (
    val id: String,
    val label: LocalizedString?,
    val description: LocalizedString?,
    val subIcons: List<SubIcons>,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.let { if (it.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel) },
        parcel.let { if (it.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel) },
        mutableListOf<SubIcons>().apply { repeat(times = parcel.readInt()){ add(SubIcons.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes flag 1 followed by the label's data, or flag 0 alone when the label is null.
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }

        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subIcons.size)
        subIcons.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripHistoryService> {
        override fun createFromParcel(parcel: Parcel): TripHistoryService {
            return TripHistoryService(parcel)
        }

        override fun newArray(size: Int): Array<TripHistoryService?> {
            return arrayOfNulls(size)
        }
    }
}
