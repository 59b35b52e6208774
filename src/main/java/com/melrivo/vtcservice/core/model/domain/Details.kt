/*
 * Details bundles five optional parts and makes them Parcelable. writeToParcel puts an int flag
 * before each part, 0 for null and 1 for present, and hands the part's own data to its
 * writeToParcel. DetailsCreator reads the flags in the same order and calls the matching CREATOR
 * only when the flag is non-zero.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Details(
    val service: TripHistoryService?,
    val serviceType: TripHistoryServiceType?,
    val subIcons: List<SubIcons>?,
    val description: LocalizedString?,
    val shortDescription: LocalizedString?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service.writeToParcel(parcel, i)
        }
        if (serviceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceType.writeToParcel(parcel, i)
        }
        // The list is written as flag, then count, then each element, so two icons leave 1, 2 and
        // the two icon payloads in the stream.
        if (subIcons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subIcons.size)
            subIcons.onEach { it.writeToParcel(parcel, i) }
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, i)
        }
        if (shortDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shortDescription.writeToParcel(parcel, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = DetailsCreator()
    }
}

class DetailsCreator : Parcelable.Creator<Details> {
    /**
     * Reads must follow the write order field by field, and each nested CREATOR must consume
     * exactly what its writeToParcel wrote, or every later field is read from the wrong position.
     */
    override fun createFromParcel(parcel: Parcel): Details {
        return Details(
            service = if (parcel.readInt() == 0) null
            else TripHistoryService.CREATOR.createFromParcel(parcel),
            serviceType = if (parcel.readInt() == 0) null
            else TripHistoryServiceType.CREATOR.createFromParcel(parcel),
            subIcons = if (parcel.readInt() == 0) null
            else ArrayList<SubIcons>().apply {
                // An empty list writes a count of 0, so it comes back as an empty list rather than
                // null.
                repeat(parcel.readInt()){
                    add(SubIcons.CREATOR.createFromParcel(parcel))
                }
            },
            description = if (parcel.readInt() == 0) null
            else LocalizedString.CREATOR.createFromParcel(parcel),
            shortDescription = if (parcel.readInt() == 0) null
            else LocalizedString.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<Details?> {
        return arrayOfNulls(size)
    }
}
