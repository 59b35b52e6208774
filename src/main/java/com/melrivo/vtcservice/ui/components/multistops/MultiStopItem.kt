/*
 * Carries one stop's text, location, index and display flags, and turns them into a Parcel and
 * back. writeToParcel and Creator must read and write the fields in the same order.
 */
package com.melrivo.vtcservice.ui.components.multistops

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.core.model.Location

data class MultiStopItem(
    var text: String? = null,
    var location: Location? = null,
    var index: Int? = null,
    var enableLoading: Boolean = false,
    var isHighLightable: Boolean = false,
    var isFocused: Boolean = false,
    var isEnabled: Boolean = true,
    var hightlightOnTouch: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(location, flags)
        // A nullable index is written as a presence flag followed by the value
        val index = this.index
        // Index 3 is written as 1 then 3, while null is written only as 0.
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        // Flags are stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if(enableLoading) 1 else 0)
        parcel.writeInt(if(isHighLightable) 1 else 0)
        parcel.writeInt(if(isFocused) 1 else 0)
        parcel.writeInt(if(isEnabled) 1 else 0)
        parcel.writeInt(if(hightlightOnTouch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultiStopItem> {
        override fun createFromParcel(parcel: Parcel): MultiStopItem {
            // Arguments are read in write order, and the index value is read only when its
            // presence flag is nonzero.
            return MultiStopItem(
                parcel.readString(),
                parcel.readParcelable(MultiStopItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultiStopItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultiStopItem> = Creator()
    }
}
