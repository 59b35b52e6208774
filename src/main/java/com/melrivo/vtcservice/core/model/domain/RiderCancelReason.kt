/*
 * Carries one cancellation reason string through an Android Parcel: writeToParcel writes it and
 * CREATOR rebuilds the object via the Parcel constructor.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class RiderCancelReason(val reason: String): Parcelable {
    /**
     * The !! throws if the parcel holds a null string here, so reason is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<RiderCancelReason> {

        override fun createFromParcel(parcel: Parcel): RiderCancelReason {
            return RiderCancelReason(parcel)
        }

        override fun newArray(size: Int): Array<RiderCancelReason?> {
            return arrayOfNulls(size)
        }
    }


}
