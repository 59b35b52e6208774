/*
 * Makes a stop item Parcelable by hand: writeToParcel writes the fields in a fixed order and
 * MultiStopItemCreator, exposed as CREATOR, reads them back in that same order. Booleans travel as
 * 1 or 0, so any field change must be mirrored on both sides.
 */
package com.melrivo.vtcservice.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.vtcservice.core.model.Location

data class MultiStopItem(
    var text: String = "",
    var location: Location? = null,
    val index: Int? = null,
    var enableLoading: Boolean = false,
    var isHighLightable: Boolean = false,
    var isFocused: Boolean = false,
    private val isEnabled: Boolean = true,
    val hightlightOnTouch: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeParcelable(location, flags)
        // Presence flag followed by the value when the index is set
        val index = index
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index)
        }
        out.writeInt(if (enableLoading) 1 else 0)
        out.writeInt(if (isHighLightable) 1 else 0)
        out.writeInt(if (isFocused) 1 else 0)
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(if (hightlightOnTouch) 1 else 0)
    }

    class MultiStopItemCreator : Parcelable.Creator<MultiStopItem> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; for index
         * the first readInt is the flag, and a flag of 0 gives null without a second read.
         */
        override fun createFromParcel(parcel: Parcel): MultiStopItem =
            MultiStopItem(
                parcel.readString()!!,
                parcel.readParcelable<Location>(MultiStopItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<out MultiStopItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiStopItem> = MultiStopItemCreator()
    }
}
