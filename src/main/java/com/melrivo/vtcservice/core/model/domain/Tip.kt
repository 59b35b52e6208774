/*
 * Carries a tip amount with its TripStepType and puts both into a Parcel: first the float, then
 * the enum as its name string. The parcel constructor reads them back in that same order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Tip(val amount: Float, val type: TripStepType) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        TripStepType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Builds a zero amount paired with NONE, for the case where no tip is given.
         */
        fun none() = Tip(0f, TripStepType.NONE)

        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                return Tip(parcel)
            }

            override fun newArray(size: Int): Array<Tip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
