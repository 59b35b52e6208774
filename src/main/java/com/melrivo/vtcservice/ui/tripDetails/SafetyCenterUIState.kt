/*
 * Parcelable holder of three safety-center button visibility flags, written to and read from the
 * parcel by hand as ints.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.os.Parcel
import android.os.Parcelable

data class SafetyCenterUIState(
    val isStartSharingButtonVisible: Boolean = false,
    val isTripSharedButtonVisible: Boolean = false,
    val isEmergencyCallButtonVisible: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag is written as 1 or 0 in field order, and createFromParcel must read them back
        // in this same order.
        out.writeInt(if (isStartSharingButtonVisible) 1 else 0)
        out.writeInt(if (isTripSharedButtonVisible) 1 else 0)
        out.writeInt(if (isEmergencyCallButtonVisible) 1 else 0)
    }

    class SafetyCenterUIStateCreator : Parcelable.Creator<SafetyCenterUIState> {
        /**
         * Any nonzero int reads as true, so the three reads restore the flags in declaration
         * order.
         */
        override fun createFromParcel(parcel: Parcel) = SafetyCenterUIState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SafetyCenterUIState?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyCenterUIState> = SafetyCenterUIStateCreator()
    }
}
