/*
 * Parcels one sub-trip in a fixed order: pay amount, index, TripStatus, caution and a list of
 * StopsData. The status travels as its enum name, and the list as a count followed by each entry's
 * own parcel body.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.enums.TripStatus

data class SubTripData(
    val toPay: Float,
    val subTripIndex: Int,
    val currentSubTripStatus: TripStatus,
    val caution: Int,
    val stopsData: List<StopsData>
):Parcelable {
    /**
     * Status is stored by enum name, so valueOf throws if the name matches no TripStatus
     * constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt(),
        TripStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<StopsData>(size).apply {
                // Reads the count first, then calls StopsData.createFromParcel that many times. A
                // count of 0 yields an empty list, and a negative count makes ArrayList throw
                // IllegalArgumentException.
                repeat(size) {
                    this.add(StopsData.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(toPay)
        parcel.writeInt(subTripIndex)
        parcel.writeString(currentSubTripStatus.name)
        parcel.writeInt(caution)
        // The size must come before the entries so the reader knows how many to decode.
        parcel.writeInt(stopsData.size)
        val iterator = stopsData.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            value.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SubTripData> {

        override fun createFromParcel(parcel: Parcel): SubTripData {
            return SubTripData(parcel)
        }

        override fun newArray(size: Int): Array<SubTripData?> {
            return arrayOfNulls(size)
        }
    }


}
