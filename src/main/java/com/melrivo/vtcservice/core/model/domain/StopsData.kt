/*
 * Serializes one stops entry into a Parcel: optional pickup and destination Stop objects plus
 * status, id, cost, eta and distance. writeToParcel emits each stop behind a presence marker and
 * passes its body to Stop's own writeToParcel. The Parcel constructor reads the marker and calls
 * Stop.createFromParcel only when the stop is present. The read order must match the write order
 * exactly, since Parcel fields carry no names.
 */
package com.melrivo.vtcservice.core.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melrivo.vtcservice.core.model.Stop

@Keep
data class StopsData(
    val pickup: Stop?,
    val destination: Stop?,
    val status: String,
    val id:String,
    val cost:Float,
    val eta:Long,
    val distance:Float
): Parcelable {
    /**
     * A marker of 0 yields null; otherwise the Stop body follows at once in the parcel. The !! on
     * status and id throws if either string is null.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else Stop.createFromParcel(parcel),
        if (parcel.readInt() != 0)Stop.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable stop is preceded by a presence marker (0 = absent, 1 = present)
        if (pickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickup.writeToParcel(parcel, flags)
        }
        if (destination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(id)
        parcel.writeFloat(cost)
        parcel.writeLong(eta)
        parcel.writeFloat(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<StopsData> {

        override fun createFromParcel(parcel: Parcel): StopsData {
            return StopsData(parcel)
        }

        override fun newArray(size: Int): Array<StopsData?> {
            return arrayOfNulls(size)
        }
    }


}
