/*
 * Parcels a tax line made of an optional LocalizedString label and a float amount. A presence
 * marker is written before the label and the amount goes last, and the Parcel constructor reads
 * them back in the same order.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Tax(
    val label: LocalizedString?,
    val amount: Float
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A marker of 0 means no label follows; 1 means LocalizedString's own body follows.
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Tax> {

        override fun createFromParcel(parcel: Parcel): Tax {
            return Tax(parcel)
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }


}
