/*
 * Holds one country record as Gson reads it from JSON and lets it travel as a Parcelable. The four
 * fields are written and read back in declaration order, so writeToParcel and createFromParcel
 * must stay in step.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Countries(
    @SerializedName("_id") private val _id: String,
    @SerializedName("code") private val code: String,
    @SerializedName("name") private val name: String,
    @SerializedName("isActivated") private val isActivated: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(code)
        parcel.writeString(name)
        // isActivated goes out as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Countries> {
        override fun createFromParcel(parcel: Parcel): Countries {
            return Countries(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Countries?> {
            return arrayOfNulls(size)
        }
    }
}
