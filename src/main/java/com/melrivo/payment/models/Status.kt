/*
 * Holds a status code, status text, message and date decoded from the given JSON keys, and parcels
 * them as one int followed by three strings, which createFromParcel reads back in the same order.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Status(
    @field:SerializedName(value = "statusCode") private val statusCode:Int,
    @field:SerializedName(value = "status")  private val status:String,
    @field:SerializedName(value ="message") private val message:String,
    @field:SerializedName(value = "date") private val date:String,
) : Parcelable {

    /**
     * The order int, status, message, date is the only layout createFromParcel understands.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Each !! throws NullPointerException if a string comes back null, because all three
            // string properties are non-null.
            return Status(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
